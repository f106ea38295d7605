/*
 * Turns the HTTP response of the DeleteFleet call into a DeleteFleetResponse, or into a thrown
 * exception when the status is not a success. On success, nothing is read from the payload, so the
 * response is built with no fields set. On failure, control passes to throwDeleteFleetError. It
 * reads the error code from the headers and payload, picks a matching exception deserializer, and
 * attaches metadata before throwing. The call is wrapped once with the payload, so each delegated
 * deserializer and the metadata step work from the same bytes.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        // A non-success status never returns here, because throwDeleteFleetError has return type
        // Nothing. The builder below is reached only for success codes.
        if (!call.response.status.isSuccess()) {
            throwDeleteFleetError(context, call, payload)
        }

        val builder = DeleteFleetResponse.Builder()
        
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteFleetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // deserialize the error based on the payload contents
    val wrappedResponse = call.response.withPayload(payload)
    // Delegated deserializers receive this copy, whose response is built from the payload bytes,
    // rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the headers and the raw payload, and a null
        // payload is passed through as is.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a base GameLiftException that keeps the cause. Its metadata is
        // set with null error details, since no details could be read.
        val exception = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // perform the deserialization by delegating to the appropriate error type
    val exception = when(errorDetails.code) {
        "InvalidFleetStatusException" -> InvalidFleetStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // NOTE: we include additional metadata in the base exception even when deserialization delegates to a more
    // specific error type.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)

    // Reached for every code, matched or not. The else branch turns an unlisted code into a base
    // GameLiftException that carries only the parsed message.
    throw exception
}
