/*
 * Turns a failed CreateLocation HTTP response into a thrown exception, and turns a successful JSON
 * payload into a CreateLocationResponse builder. throwCreateLocationError reads the body once and
 * reads the error code from the headers and payload. It then hands the same bytes to the
 * deserializer matching that code, attaches error metadata and throws.
 * deserializeCreateLocationOperationBody walks the top-level JSON object and fills only the
 * builder's location.
 */
package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.CreateLocationResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.InternalServiceExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.TaggingFailedExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.UnauthorizedExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.deserializeLocationModelDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateLocationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so the bytes are kept and wrapped into a fresh
    // response and call. Every later deserializer and the metadata step then read from these
    // bytes, not from the consumed stream.
    val payload = call.response.body.readAll()
    val wrappedResp = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResp)

    // If the error envelope itself cannot be parsed, a generic GameLiftException carrying the
    // cause is thrown, and its metadata gets null details because no code or message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = GameLiftException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedResp, null)
        throw ex
    }

    // Codes must match exactly. Any unlisted or differently spelled code falls back to a plain
    // GameLiftException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached to modelled and fallback exceptions alike before the throw.
    setAseErrorMetadata(ex, wrappedResp, errorDetails)
    throw ex
}

internal fun deserializeCreateLocationOperationBody(builder: CreateLocationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unknown keys are skipped, so a
        // payload {"Location":{...},"Extra":1} sets location and ignores Extra instead of failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeLocationModelDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
