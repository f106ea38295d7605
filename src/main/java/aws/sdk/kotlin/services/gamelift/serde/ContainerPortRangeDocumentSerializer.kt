/*
 * Writes a ContainerPortRange as a CBOR struct whose FromPort, Protocol and ToPort keys match the
 * descriptors the deserializer reads.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerPortRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerPortRangeDocument(serializer: Serializer, input: ContainerPortRange) {
    val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FromPort"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Protocol"))
    val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ToPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerPortRange"))
        field(FROMPORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(TOPORT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fromPort?.let { field(FROMPORT_DESCRIPTOR, it) }
        // The enum goes out as its value string, which is the form the deserializer passes to
        // fromValue.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
        input.toPort?.let { field(TOPORT_DESCRIPTOR, it) }
    }
}
