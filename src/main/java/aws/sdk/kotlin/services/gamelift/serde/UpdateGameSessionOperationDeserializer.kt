/*
 * Reads UpdateGameSession HTTP responses. The public deserializer checks the status code and
 * either throws through throwUpdateGameSessionError or builds an UpdateGameSessionResponse from
 * the JSON body. Error handling parses the code from the headers and payload, maps seven known
 * codes to typed exception deserializers and falls back to a generic GameLiftException, attaching
 * metadata before the throw. Body parsing keeps only the GameSession field and skips all other
 * keys.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateGameSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGameSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGameSessionResponse {
        // Any non-success status leaves through the throwing function, which returns Nothing, so
        // the lines below run only for success responses.
        if (!call.response.status.isSuccess()) throwUpdateGameSessionError(context, call, payload)

        val builder = UpdateGameSessionResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeUpdateGameSessionOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, whether or not a body was read, just before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateGameSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each typed deserializer below reads the
    // same payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, the cause is wrapped and metadata is
        // attached with null details, because no code was recovered.
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val errorCode = errorDetails.code
    // Codes are compared as exact strings: "ConflictException" goes to
    // ConflictExceptionDeserializer, while a code not listed here, such as "ThrottlingException",
    // yields a generic GameLiftException carrying only the message.
    val exception = when (errorCode) {
        "InvalidGameSessionStatusException" -> InvalidGameSessionStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotReadyException" -> NotReadyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and generic exceptions carry
    // the same response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateGameSessionOperationBody(builder: UpdateGameSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Keys in the payload may come in any order, because findNextFieldIndex matches "GameSession"
    // through this descriptor's index.
    val GAMESESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GameSession"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped until the struct is exhausted
        loop@while (true) {
            // A null result ends the loop, and unknown keys are skipped, so extra fields in the
            // response do not make parsing fail.
            when (findNextFieldIndex()) {
                GAMESESSION_DESCRIPTOR.index -> builder.gameSession = deserializeGameSessionDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
