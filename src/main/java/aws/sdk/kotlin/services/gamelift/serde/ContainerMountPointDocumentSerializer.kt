/*
 * Writes a ContainerMountPoint through the given Serializer as a CBOR-named struct that registers
 * three fields, emitting only the properties that are set, each against its own field descriptor.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerMountPoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeContainerMountPointDocument(serializer: Serializer, input: ContainerMountPoint) {
    val ACCESSLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AccessLevel"))
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerPath"))
    val INSTANCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstancePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerMountPoint"))
        field(ACCESSLEVEL_DESCRIPTOR)
        field(CONTAINERPATH_DESCRIPTOR)
        field(INSTANCEPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Fields are written in instance path, container path, access level order rather than
            // registration order; a null property is omitted entirely rather than written as null.
            input.instancePath?.let { field(INSTANCEPATH_DESCRIPTOR, it) } 
            input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) } 
            // The enum is written as its value string.
            input.accessLevel?.let { field(ACCESSLEVEL_DESCRIPTOR, it.value) } 
    }
}
