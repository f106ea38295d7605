/*
 * Reads the response to a DeleteAlias call. A success status yields an empty DeleteAliasResponse
 * without reading the body. Any other status goes to throwDeleteAliasError, which parses the
 * rpcv2Cbor error code, maps it to a typed or a generic GameLiftException, attaches metadata and
 * throws.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteAliasResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAliasOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAliasResponse {
        val response = call.response

        // throwDeleteAliasError returns Nothing, so for a non-success status control never reaches
        // the builder.
        if (!response.status.isSuccess()) {
            throwDeleteAliasError(context, call, payload)
        }

        // No payload fields are read here. The builder is built as it is after correctErrors.
        val builder = DeleteAliasResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an rpcv2Cbor error, the parse failure becomes the cause of a
    // generic GameLiftException, and that exception's metadata has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Besides the four codes CreateVpcPeeringConnection and DeleteBuild also map, this operation
    // recognizes TaggingFailedException. Any other code falls back to the parsed message.
    val e = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is attached after the match, so typed and generic exceptions both carry it.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
