/*
 * Maps a not-ready error response to a NotReadyException, reading only the Message key from the
 * body when a payload exists; @file:JvmName fixes the JVM class name that holds this file's
 * top-level function.
 */
@file:JvmName("NotReadyExceptionDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.NotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class NotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<NotReadyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotReadyException {
        val response = call.response

        val builder = NotReadyException.Builder()
        // A null payload skips parsing, so the returned exception has no message.
        if (payload != null) {
            deserializeNotReadyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Internal rather than private, so other code in the module can fill a NotReadyException builder
 * from a raw error body. The object descriptor also carries a CBOR serial-name trait with the
 * exception name.
 */
internal fun deserializeNotReadyExceptionError(builder: NotReadyException.Builder, payload: ByteArray) {
    val deserializer = errorBodyDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("NotReadyException"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The end of the body object ends the loop; unknown keys are skipped so the read
                // position stays on key boundaries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
