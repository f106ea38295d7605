/*
 * Reads the HTTP response of a StopGameSessionPlacement call. On a non-success status it throws a
 * GameLiftException chosen by the error code parsed from the headers and body. Otherwise it fills
 * a response builder from the JSON body, handing the single GameSessionPlacement field to
 * deserializeGameSessionPlacementDocument and skipping any other key.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopGameSessionPlacementResponse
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

class StopGameSessionPlacementOperationDeserializer : HttpDeserializer.NonStreaming<StopGameSessionPlacementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopGameSessionPlacementResponse {
        // The status is checked before the body is read, because
        // throwStopGameSessionPlacementError returns Nothing and an error body would not match the
        // response shape.
        if (!call.response.status.isSuccess()) {
            throwStopGameSessionPlacementError(context, call, payload)
        }

        val builder = StopGameSessionPlacementResponse.Builder()
        // With no payload, a response is still built, just without body data.
        if (payload != null) {
            deserializeStopGameSessionPlacementOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStopGameSessionPlacementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the specific exception deserializers,
    // which receive wrappedCall, can read the body together with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the code and message cannot be parsed, a generic GameLiftException that keeps the
        // cause is thrown, with response metadata but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Four known codes get their own exception types. Any other code, for example
    // "ThrottlingException", falls back to the base GameLiftException with the parsed message.
    val ex: GameLiftException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStopGameSessionPlacementOperationBody(builder: StopGameSessionPlacementResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val gameSessionPlacementDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GameSessionPlacement"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(gameSessionPlacementDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Keys not in
        // objDescriptor are skipped, so extra fields do not stop the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                gameSessionPlacementDescriptor.index -> builder.gameSessionPlacement = deserializeGameSessionPlacementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
