/*
 * Turns the HTTP response of a DeleteContainerFleet call into either an empty result or a thrown
 * exception. deserialize checks the status first. On success it builds the response without
 * reading any field from the payload. On failure it hands control to the private error function,
 * which never returns. That function parses the error code, picks the matching typed exception
 * deserializer, attaches the error metadata and throws.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteContainerFleetResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteContainerFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteContainerFleetResponse> {
    @Suppress("UNUSED_VARIABLE", "UNUSED_EXPRESSION")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteContainerFleetResponse {
        // throwDeleteContainerFleetError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) throwDeleteContainerFleetError(context, call, payload)
        val builder = DeleteContainerFleetResponse.Builder()
        
        builder.correctErrors()
        return builder.build()
    }
}

@Suppress("UnusedPrivateMember")
private fun throwDeleteContainerFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached again to a copy of the call. The typed
    // deserializers below get wrappedCall so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val deserializer = RestJsonErrorDeserializer

    val errorDetails = try {
        deserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val wrapper = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(wrapper, wrappedCall.response, null)
        throw wrapper
    }

    // A code that matches no branch falls to else. For example, "ThrottlingException" gives a
    // plain GameLiftException that carries only the parsed message.
    val exception: GameLiftException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // The metadata is attached after the exception is chosen, so every branch, including else,
    // carries the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
