/*
 * Reads the response to a DeleteContainerGroupDefinition call. A success status yields an empty
 * DeleteContainerGroupDefinitionResponse without reading the body. Any other status goes to
 * throwDeleteContainerGroupDefinitionError, which parses the rpcv2Cbor error code, maps it to a
 * typed or a generic GameLiftException, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteContainerGroupDefinitionResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteContainerGroupDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteContainerGroupDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteContainerGroupDefinitionResponse {
        // Only the status is read from this response; the body is used solely on the error path.
        val response = call.response

        if (!response.status.isSuccess()) {
            // Typed Nothing, so a failed status always ends in an exception and never reaches the
            // builder below.
            throwDeleteContainerGroupDefinitionError(context, call, payload)
        }

        // A successful reply's payload is never parsed, even when non-null; the response is built
        // from an empty builder.
        val builder = DeleteContainerGroupDefinitionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Private, so only this file's deserializer calls it; its Nothing return type means every path
 * ends in a throw.
 */
private fun throwDeleteContainerGroupDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Exception deserializers receive this copy, whose response is rebuilt around the already-read
    // payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // Null details are passed because the body could not be decoded; the decode failure is
        // kept as the cause.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Six codes map to typed deserializers; each result is cast to GameLiftException so every
    // branch shares that type, and any unlisted code falls back to a generic GameLiftException
    // with the decoded message.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }

    // Applied to every branch, including the fallback, before the throw.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
