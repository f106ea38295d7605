/*
 * Maps a DeleteVpcPeeringAuthorization HTTP response to its response type: a non-success status
 * goes to throwDeleteVpcPeeringAuthorizationError, whose Nothing return type means control never
 * comes back, while a success builds an empty response and ignores the payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteVpcPeeringAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer

class DeleteVpcPeeringAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVpcPeeringAuthorizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVpcPeeringAuthorizationResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteVpcPeeringAuthorizationError(context, call, payload)
        }

        val builder = DeleteVpcPeeringAuthorizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed DeleteVpcPeeringAuthorization response into a thrown exception: the decoded CBOR
 * error code picks one of four specific deserializers or a generic GameLiftException, and metadata is attached
 * before the throw, so the function never returns.
 */
internal fun throwDeleteVpcPeeringAuthorizationError(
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

    // An unlisted code such as UnsupportedRegionException falls through to the generic exception
    // with only the message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
