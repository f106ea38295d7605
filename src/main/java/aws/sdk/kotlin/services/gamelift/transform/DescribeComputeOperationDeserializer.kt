/*
 * Turns a DescribeCompute HTTP response into either a thrown GameLift exception or a filled
 * response builder. On the error path, the whole body is read once and then reattached to a copy
 * of the call, so each per-error deserializer can read it again. The error code is parsed from the
 * headers and payload, and the code chooses which exception to build. On the success path, the
 * JSON object is walked and only the Compute field is kept.
 */
package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.serde.InternalServiceExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.UnauthorizedExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.deserializeComputeDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeComputeError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // Reading the body consumes its stream, so the bytes are kept here and wrapped back in with
    // withPayload; every later reader uses payloadResponse or payloadCall, not the original call.
    val payload = call.response.body.readAll()
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    // If the error body itself cannot be parsed, a generic GameLiftException is thrown with the
    // parse failure as its cause and with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(payloadResponse, null)
        }
    }

    // A code that matches none of the four branches, for example "ThrottlingException", falls to a
    // plain GameLiftException built from the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, payloadCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata comes from the buffered response plus the parsed details, so the chosen exception
    // carries them on both the modelled and the fallback branch.
    exception.setAseErrorMetadata(payloadResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeComputeOperationBody(
    builder: DescribeComputeResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // Compute is a nested struct, so its value is handed whole to deserializeComputeDocument.
    val COMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Compute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object; keys other than Compute are
        // skipped rather than failing the parse.
        DeserializerStateMachine@ while (true) {
            when (findNextFieldIndex()) {
                COMPUTE_DESCRIPTOR.index -> builder.compute = deserializeComputeDocument(deserializer)
                null -> break@DeserializerStateMachine
                else -> skipValue()
            }
        }
    }
}
