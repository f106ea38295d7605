/*
 * Reads a FilterConfiguration from CBOR, where the only known key holds a list of strings. The
 * list is rebuilt element by element and stored on the builder, and any other key is skipped.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FilterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeFilterConfigurationDocument(deserializer: CborDeserializer): FilterConfiguration {
    val builder = FilterConfiguration.Builder()
    val ALLOWEDLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AllowedLocations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FilterConfiguration"))
        field(ALLOWEDLOCATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The whole list is collected into a new mutable list before it is assigned; an
                // empty CBOR list yields an empty list rather than leaving the field unset.
                ALLOWEDLOCATIONS_DESCRIPTOR.index -> builder.allowedLocations = deserializer.deserializeList(ALLOWEDLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry throws DeserializationException instead of being dropped,
                        // so a list such as [a, null] fails the whole read.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'AllowedLocations'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
