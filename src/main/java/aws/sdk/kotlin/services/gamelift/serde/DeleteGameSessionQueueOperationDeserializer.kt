/*
 * Reads the response of a DeleteGameSessionQueue call. A success status yields an empty response
 * built without reading the payload. Any other status goes to throwDeleteGameSessionQueueError,
 * which never returns: it parses the error code from headers and payload, picks a matching
 * exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteGameSessionQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

internal class DeleteGameSessionQueueOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGameSessionQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGameSessionQueueResponse {
        // The error function returns Nothing, so execution only continues past this line for
        // success statuses.
        if (!call.response.status.isSuccess()) throwDeleteGameSessionQueueError(context, call, payload)

        val builder = DeleteGameSessionQueueResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteGameSessionQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-code deserializers and the
    // metadata work from the same bytes that the code parser reads.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error body becomes a plain GameLiftException that carries the parse
        // failure as its cause, with metadata taken from the response alone.
        val e = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed code selects the exception type: for example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer. Any code not listed falls back to a base GameLiftException
    // that holds only the parsed message.
    val ex = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is set on every exception thrown here, whichever branch built it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
