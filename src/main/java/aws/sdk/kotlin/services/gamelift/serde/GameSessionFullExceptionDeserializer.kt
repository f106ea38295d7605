/*
 * Builds a GameSessionFullException from an HTTP error response by passing the raw body bytes to
 * deserializeGameSessionFullExceptionError, which fills the builder.
 */
@file:JvmName("GameSessionFullExceptionDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionFullException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GameSessionFullExceptionDeserializer : HttpDeserializer.NonStreaming<GameSessionFullException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GameSessionFullException {
        val response = call.response
        val builder = GameSessionFullException.Builder()
        // Without a body, the builder gets no fields from the payload but is still corrected and
        // built.
        if (payload != null) deserializeGameSessionFullExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeGameSessionFullExceptionError(builder: GameSessionFullException.Builder, payload: ByteArray) {
    val deserializer = errorBodyDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionFullException"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
