/*
 * Converts the HTTP result of DeleteScalingPolicy. Success produces an empty DeleteScalingPolicyResponse. Failure
 * is routed through throwDeleteScalingPolicyError, which decodes the rpcv2Cbor error and throws a matching
 * GameLiftException.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer

internal class DeleteScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteScalingPolicyResponse {
        if (!call.response.status.isSuccess()) throwDeleteScalingPolicyError(context, call, payload)

        val builder = DeleteScalingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed DeleteScalingPolicy response into a thrown exception: the CBOR error body yields
 * a code, the code picks one of five specific deserializers or a generic GameLiftException, and
 * metadata is attached before the throw, so the function never returns.
 */
internal fun throwDeleteScalingPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Each error deserializer receives this copied call, whose response is wrapped with the
    // payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be decoded still becomes a GameLiftException that keeps the parse
        // failure as its cause, with metadata set and no error details.
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // A code not listed here, such as TaggingFailedException, becomes a plain GameLiftException
    // carrying only the decoded message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
