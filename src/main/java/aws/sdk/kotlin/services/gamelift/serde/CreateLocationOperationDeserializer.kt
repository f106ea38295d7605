/*
 * Maps the HTTP result of a CreateLocation call to a CreateLocationResponse, or throws.
 * deserialize looks at the status before anything else. A failed status is handed to
 * throwCreateLocationError, which never returns. A successful one has its JSON Location field read
 * into a response builder. Error codes are mapped to typed exceptions, and ConflictException is
 * among the handled codes.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateLocationResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateLocationOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationResponse {
        // A status that isSuccess rejects always ends in a throw, so the builder code below runs
        // only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwCreateLocationError(context, call, payload)
        }

        val builder = CreateLocationResponse.Builder()
        // With no payload, nothing is read and location stays unset in the built response.
        if (payload != null) deserializeCreateLocationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateLocationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call holds a response wrapped with the payload that was already read, and is what
    // every per-code deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error yields a generic GameLiftException with the parse
    // exception as cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val err = GameLiftException(message, ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // Known codes each map to a dedicated deserializer, for example "ConflictException" to
    // ConflictExceptionDeserializer. An unlisted code gives a generic GameLiftException with just
    // the parsed message.
    val exception = when (errorCode) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Both typed and generic exceptions get the response and parsed error details attached here
    // before being thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeCreateLocationOperationBody(builder: CreateLocationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over keys until findNextFieldIndex returns null. Only Location is read, and any
        // other key is consumed by skipValue so parsing continues past it.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOCATION_DESCRIPTOR.index ->
                    builder.location = deserializeLocationModelDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
