/*
 * Turns UpdateGameSessionQueue HTTP responses into results. throwUpdateGameSessionQueueError maps
 * an error response to a GameLiftException and always throws.
 * deserializeUpdateGameSessionQueueOperationBody fills a response builder from a success payload.
 * The error path first parses the error code and message, then picks a typed exception
 * deserializer by code, and falls back to a plain GameLiftException. Both functions take payload
 * bytes that have already been read.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionQueueResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateGameSessionQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the given payload so that the typed deserializers below read
    // these bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // If the code and message cannot be parsed, a generic exception is thrown instead. It carries
    // the parse failure as its cause and has no error details.
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // unable to parse error response
        val err = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    
    // The code selects the typed exception, and each one gets the same error metadata as the
    // fallback before it is thrown.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val err = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InternalServiceException" -> {
            val err = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {}
    }
    
    // Unmatched or null codes reach this point. For example, a code of ThrottlingException gives a
    // plain GameLiftException with the parsed message.
    val err = GameLiftException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateGameSessionQueueOperationBody(builder: UpdateGameSessionQueueResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // GameSessionQueue is the only field read; the loop matches it by its descriptor index.
    val GAMESESSIONQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GameSessionQueue"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESESSIONQUEUE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped rather than failing, and a missing GameSessionQueue leaves the
        // builder's value unchanged.
        while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read from the same deserializer, which continues from its
                // current position.
                GAMESESSIONQUEUE_DESCRIPTOR.index -> builder.gameSessionQueue = deserializeGameSessionQueueDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
