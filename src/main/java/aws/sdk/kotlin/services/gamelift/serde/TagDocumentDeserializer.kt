/*
 * Decodes one Tag from a deserializer by matching its two string fields, Key and Value, against
 * field descriptors built inside the call. Registering those descriptors on the object descriptor
 * gives each one the index that the read loop compares against.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a Tag. Keys not listed below are skipped, and absent keys leave the
 * builder field unset.
 */
internal fun deserializeTagDocument(deserializer: Deserializer): Tag {
    val builder = Tag.Builder()
    
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // The loop only exits when findNextFieldIndex returns null at the end of the object. A
    // repeated key overwrites the value read earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on whatever the builder holds, even when neither key was present.
    builder.correctErrors()
    return builder.build()
}
