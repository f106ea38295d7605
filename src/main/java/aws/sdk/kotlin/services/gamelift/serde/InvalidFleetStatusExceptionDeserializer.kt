/*
 * Builds an InvalidFleetStatusException from an error response. deserialize creates the builder
 * and, when a payload exists, fills it through deserializeInvalidFleetStatusExceptionError, then
 * calls correctErrors and build. The body reader picks JSON or CBOR through errorBodyDeserializer
 * and reads only Message.
 */
@file:JvmName("InvalidFleetStatusExceptionDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InvalidFleetStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class InvalidFleetStatusExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidFleetStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFleetStatusException {
        val builder = InvalidFleetStatusException.Builder()
        // With a null payload the exception is still built, just without a message.
        if (payload != null) deserializeInvalidFleetStatusExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeInvalidFleetStatusExceptionError(builder: InvalidFleetStatusException.Builder, payload: ByteArray) {
    // errorBodyDeserializer picks JSON when the first byte is '{' and CBOR otherwise, which
    // includes an empty payload, since it has no first byte.
    val deserializer = errorBodyDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InvalidFleetStatusException"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Every key other than Message is skipped, and if Message repeats, the last value is
            // kept.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
