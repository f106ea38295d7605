/*
 * Turns the HTTP result of a CreateGameSessionQueue call into a CreateGameSessionQueueResponse or
 * a thrown exception. deserialize checks the status first. A failed status goes to
 * throwCreateGameSessionQueueError, which returns Nothing, so the body is only parsed as a success
 * payload when the status passed. On success the JSON body's GameSessionQueue field fills a
 * response builder. On failure the error code picks a typed exception.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameSessionQueueResponse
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

class CreateGameSessionQueueOperationDeserializer : HttpDeserializer.NonStreaming<CreateGameSessionQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGameSessionQueueResponse {
        // Any status for which isSuccess is false counts as an error, and the helper always
        // throws, so control never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwCreateGameSessionQueueError(context, call, payload)
        }

        val builder = CreateGameSessionQueueResponse.Builder()
        // A null payload leaves the builder untouched, so the built response has no
        // gameSessionQueue.
        if (payload != null) deserializeCreateGameSessionQueueOperationBody(builder, payload)

        // Runs whether or not a body was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateGameSessionQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload bytes already in hand, so every per-code
    // deserializer and the error metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed into a code and message, a generic GameLiftException is
    // thrown instead, with the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val err = GameLiftException(message, ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code
    // Each listed code has its own deserializer, for example "NotFoundException" goes to
    // NotFoundExceptionDeserializer. Any code not listed falls back to a generic GameLiftException
    // carrying only the parsed message.
    val exception = when (errorCode) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Set after the exception is chosen, so typed and generic exceptions alike carry the response
    // and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeCreateGameSessionQueueOperationBody(builder: CreateGameSessionQueueResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GAMESESSIONQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GameSessionQueue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESESSIONQUEUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Keys other
        // than GameSessionQueue are skipped with skipValue, so
        // {"GameSessionQueue":{...},"Other":1} sets gameSessionQueue and discards Other.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GAMESESSIONQUEUE_DESCRIPTOR.index ->
                    builder.gameSessionQueue = deserializeGameSessionQueueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
