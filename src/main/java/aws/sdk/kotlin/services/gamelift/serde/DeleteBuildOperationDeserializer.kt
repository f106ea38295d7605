/*
 * Converts the HTTP result of DeleteBuild. Success produces an empty DeleteBuildResponse. Failure
 * is routed through throwDeleteBuildError, which decodes the awsJson1_1 error and throws a matching
 * GameLiftException.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteBuildResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteBuildOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBuildResponse {
        val response = call.response

        // Any status outside the success range throws here. A success status never reads the
        // payload.
        if (!response.status.isSuccess()) {
            throwDeleteBuildError(context, call, payload)
        }

        // The caller receives a fresh builder's result, with nothing taken from the payload.
        val builder = DeleteBuildResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The payload has already been read, so it is wrapped back into a copied call for the typed
 * deserializers to parse again.
 */
private fun throwDeleteBuildError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code selects the deserializer. For example, "NotFoundException" runs
    // NotFoundExceptionDeserializer on the same payload. An unlisted code such as
    // "ThrottlingException" yields a generic GameLiftException with the parsed message.
    val e = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }

    // Both typed and generic exceptions get the wrapped response and the parsed error details
    // before they are thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
