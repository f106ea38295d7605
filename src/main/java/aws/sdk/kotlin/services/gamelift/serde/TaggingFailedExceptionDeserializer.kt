/*
 * Turns the HTTP error response for this error into a TaggingFailedException. When the body bytes are
 * present, deserializeTaggingFailedExceptionError decodes them into a builder, which is then built.
 */
@file:JvmName("TaggingFailedExceptionDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.TaggingFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class TaggingFailedExceptionDeserializer : HttpDeserializer.NonStreaming<TaggingFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TaggingFailedException {
        val response = call.response
        val builder = TaggingFailedException.Builder()

        // A null payload skips decoding entirely, so the exception is built with no message set.
        payload?.let { deserializeTaggingFailedExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes a CBOR or JSON error body into a TaggingFailedException.Builder, filling in only its message. The
 * JvmName annotation fixes the JVM class name that holds these top-level functions.
 */
/**
 * The builder is filled in place and nothing is returned. The caller owns the builder and builds
 * the exception afterwards.
 */
internal fun deserializeTaggingFailedExceptionError(builder: TaggingFailedException.Builder, payload: ByteArray) {
    val deserializer = errorBodyDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("TaggingFailedException"))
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
