/*
 * Turns an UpdateGameServer HTTP response into either a thrown GameLift exception or a filled
 * response builder. The error path parses the error code from the headers and payload, picks a
 * matching typed exception deserializer or a generic GameLiftException, attaches error metadata
 * and throws. The body path reads a JSON object and keeps only its GameServer field.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing because every path ends in a throw, so a caller can use a call to it
 * as a branch that never returns.
 */
internal fun throwUpdateGameServerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Typed deserializers get wrappedCall rather than call, so they read the same payload bytes
    // that the error code was parsed from.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception wraps the cause and gets
        // metadata with null details, since no code or message was recovered.
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val errorCode = errorDetails.code
    // Matching is by exact string, and any unlisted code falls to a generic GameLiftException that
    // carries only the parsed message.
    val exception = when (errorCode) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Typed and generic exceptions alike get the wrapped response and parsed details attached
    // before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateGameServerOperationBody(builder: UpdateGameServerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index that findNextFieldIndex reports for a "GameServer" key comes from this descriptor
    // being added to OBJ_DESCRIPTOR.
    val GAMESERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GameServer"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESERVER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped until the struct is exhausted
        loop@while (true) {
            // This returns null once the object has no more keys, which ends the loop; for
            // example, {"GameServer":{...},"Extra":1} sets gameServer and then skips Extra.
            when (findNextFieldIndex()) {
                GAMESERVER_DESCRIPTOR.index -> builder.gameServer = deserializeGameServerDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
