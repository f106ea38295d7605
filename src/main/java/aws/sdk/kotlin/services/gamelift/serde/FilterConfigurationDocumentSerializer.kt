/*
 * Writes a FilterConfiguration as a CBOR struct, mirroring the matching deserializer, and emits
 * its location list between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FilterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeFilterConfigurationDocument(serializer: Serializer, input: FilterConfiguration) {
    val ALLOWEDLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AllowedLocations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FilterConfiguration"))
        field(ALLOWEDLOCATIONS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // When the list is null, the key is left out entirely; an empty list still writes the
            // key with no elements.
            if (input.allowedLocations != null) {
                listField(ALLOWEDLOCATIONS_DESCRIPTOR) {
                    for (el0 in input.allowedLocations) {
                        // Null entries are skipped, so [a, null, b] is written as [a, b].
                        if (el0 != null) {
                            serializeString(el0)
                        }
                    }
                }
            }
        }
        .endStruct()
}
