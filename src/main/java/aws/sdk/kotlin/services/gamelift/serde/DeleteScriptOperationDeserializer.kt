/*
 * Maps a DeleteScript HTTP response to a DeleteScriptResponse: any non-success status goes to
 * throwDeleteScriptError, which cannot return, and a success builds an empty response without
 * reading the payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer

class DeleteScriptOperationDeserializer : HttpDeserializer.NonStreaming<DeleteScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteScriptResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteScriptError(context, call, payload)
        }

        val builder = DeleteScriptResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed DeleteScript response into a thrown exception: the decoded CBOR error code picks
 * one of five specific deserializers or a generic GameLiftException, and metadata is attached
 * before the throw, so the function never returns.
 */
internal fun throwDeleteScriptError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be decoded as an rpcv2Cbor error, the thrown GameLiftException keeps the
    // parse failure as its cause and gets metadata with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // TaggingFailedException is matched here, while an unlisted code such as
    // UnsupportedRegionException falls through to the generic exception with only the message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
