/*
 * Turns the HTTP response of the GameLift GetComputeAccess call into either a
 * GetComputeAccessResponse or a thrown GameLiftException. GetComputeAccessOperationDeserializer is
 * the entry point: a non-success status goes to throwGetComputeAccessError, and a success status
 * goes to deserializeGetComputeAccessOperationBody. That function fills a response builder from
 * the JSON body. The error path reads the body once and then shares those bytes between the
 * error-code parser and the per-code exception deserializers.
 */
package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.GetComputeAccessResponse
import aws.sdk.kotlin.services.gamelift.serde.InternalServiceExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.UnauthorizedExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.deserializeAwsCredentialsDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as returning Nothing, so every path ends in a throw and the caller never continues past
 * it.
 */
internal suspend fun throwGetComputeAccessError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The body is read only here, and the same bytes are reused by every later step.
    val payload = call.response.body.readAll()
    // Each per-code deserializer receives a response that carries the bytes already read, instead
    // of the original body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The parsed error code picks the exception type, so a code of "NotFoundException" yields the
    // exception built by NotFoundExceptionDeserializer. Any unlisted code falls back to a plain
    // GameLiftException with the parsed message.
    val mappedException: GameLiftException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(mappedException, wrappedResponse, errorDetails)
    throw mappedException
}

internal fun deserializeGetComputeAccessOperationBody(builder: GetComputeAccessResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on each call. The loop below matches incoming keys against
    // their indices within OBJ_DESCRIPTOR.
    val COMPUTEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeArn"))
    val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeName"))
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Credentials"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEARN_DESCRIPTOR)
        field(COMPUTENAME_DESCRIPTOR)
        field(CREDENTIALS_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result means the object has no more keys. Unrecognised keys are skipped, so
            // extra fields in the response do not stop parsing.
            when (findNextFieldIndex()) {
                COMPUTEARN_DESCRIPTOR.index -> builder.computeArn = deserializeString()
                COMPUTENAME_DESCRIPTOR.index -> builder.computeName = deserializeString()
                // Credentials is a nested object parsed by its own function, which reads from the
                // same deserializer.
                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeAwsCredentialsDocument(deserializer)
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetComputeAccessOperationDeserializer : HttpDeserialize<GetComputeAccessResponse> {
    /**
     * Fields missing from the JSON are simply left unset on the builder.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetComputeAccessResponse {
        val response = call.response
        // A non-success status never returns from here, because the error function always throws.
        if (!response.status.isSuccess()) {
            throwGetComputeAccessError(context, call)
        }

        val builder = GetComputeAccessResponse.Builder()

        response.body.readAll()?.let { deserializeGetComputeAccessOperationBody(builder, it) }

        // correctErrors runs on the builder before build.
        return builder.correctErrors().build()
    }
}
