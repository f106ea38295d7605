/*
 * Writes a ContainerPortConfiguration as a CBOR-named struct whose single field is the list of
 * port ranges, each element serialized by serializeContainerPortRangeDocument through
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerPortConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeContainerPortConfigurationDocument(serializer: Serializer, input: ContainerPortConfiguration) {
    val CONTAINERPORTRANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContainerPortRanges"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerPortConfiguration"))
        field(CONTAINERPORTRANGES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no field at all, while an empty list still writes the field with zero
        // elements.
        if (input.containerPortRanges != null) {
                listField(CONTAINERPORTRANGES_DESCRIPTOR) {
                    for (el0 in input.containerPortRanges) {
                        // Elements are written in the list's iteration order.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerPortRangeDocument))
                    }
                }
            } 
    }
}
