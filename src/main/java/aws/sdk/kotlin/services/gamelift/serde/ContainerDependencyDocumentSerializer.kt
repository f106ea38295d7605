/*
 * Writes a ContainerDependency as a CBOR struct whose Condition and ContainerName keys match the
 * descriptors the deserializer reads.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerDependency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerDependencyDocument(serializer: Serializer, input: ContainerDependency) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Condition"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerDependency"))
        field(CONDITION_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ContainerName is written before Condition, the reverse of the descriptor order. The
        // reader matches each field by key, so this order does not matter when the value is read
        // back.
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // The enum goes out as its value string, which is the form the deserializer passes to
        // fromValue. A null condition is omitted.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it.value) }
    }
}
