/*
 * Writes a PriorityConfigurationOverride as a CBOR struct holding its location list.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PriorityConfigurationOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The struct is opened with beginStruct and closed by endStruct on the same chain; the serializer
 * belongs to the caller, so the struct can be nested in a larger payload.
 */
internal fun serializePriorityConfigurationOverrideDocument(serializer: Serializer, input: PriorityConfigurationOverride) {
    val LOCATIONORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LocationOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PriorityConfigurationOverride"))
        field(LOCATIONORDER_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null locationOrder omits the field, while an empty list is still written as an
            // empty LocationOrder list; elements keep their order, so two strings are written
            // first, then second.
            if (input.locationOrder != null) {
                listField(LOCATIONORDER_DESCRIPTOR) {
                    for (el0 in input.locationOrder) {
                        serializeString(el0)
                    }
                }
            }
        }
        .endStruct()
}
