/*
 * Turns the HTTP error response for this error into a InternalServiceException. When the body bytes are
 * present, deserializeInternalServiceExceptionError decodes them into a builder, which is then built.
 */
@file:JvmName("InternalServiceExceptionDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InternalServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InternalServiceExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceException {
        val response = call.response
        val builder = InternalServiceException.Builder()

        // A null payload skips decoding entirely, so the exception is built with no message set.
        payload?.let { deserializeInternalServiceExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes a CBOR or JSON error body into a InternalServiceException.Builder, filling in only its message. The
 * JvmName annotation fixes the JVM class name that holds these top-level functions.
 */
/**
 * The builder is filled in place and nothing is returned. The caller owns the builder and builds
 * the exception afterwards.
 */
internal fun deserializeInternalServiceExceptionError(builder: InternalServiceException.Builder, payload: ByteArray) {
    val deserializer = errorBodyDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InternalServiceException"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Message is the only recognised key, and every other key is skipped. If Message
                // appears more than once, the last value is kept.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
