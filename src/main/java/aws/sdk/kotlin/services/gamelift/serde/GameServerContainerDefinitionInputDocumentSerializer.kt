/*
 * Writes a GameServerContainerDefinitionInput as a CBOR structure through the smithy serializer.
 * The function first creates one field descriptor per property and registers them on an object
 * descriptor. It then opens the struct with that descriptor and writes each non-null property.
 * Strings go straight to field, lists are written element by element through per-element document
 * serializers, and nested structures are handed to their own serializers, so the output nests in
 * the same shape as the model.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServerContainerDefinitionInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeGameServerContainerDefinitionInputDocument(serializer: Serializer, input: GameServerContainerDefinitionInput) {
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DependsOn"))
    val ENVIRONMENTOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EnvironmentOverride"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageUri"))
    val LINUXCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LinuxCapabilities"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MountPoints"))
    val PORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PortConfiguration"))
    val SERVERSDKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerSdkVersion"))
    // Collects all eight field descriptors under the struct's CBOR name; the writes below pass
    // these same descriptor instances, which ties each value to its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        trait(CborSerialName("GameServerContainerDefinitionInput"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENTOVERRIDE_DESCRIPTOR)
        field(IMAGEURI_DESCRIPTOR)
        field(LINUXCAPABILITIES_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(PORTCONFIGURATION_DESCRIPTOR)
        field(SERVERSDKVERSION_DESCRIPTOR)
    }

    // Null properties are skipped, so their keys are absent from the output rather than written as
    // null. Entries are emitted in the order of these calls, which differs from the descriptor
    // order above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // A non-null but empty dependsOn still writes the key with a zero-element list, whereas
        // null omits the key entirely; the two lists below follow the same rule.
        if (input.dependsOn != null) {
            listField(DEPENDSON_DESCRIPTOR) {
                for (dependson0 in input.dependsOn) {
                    // Each element is wrapped with its document serializer so the list writer
                    // emits it as a nested structure.
                    serializeSdkSerializable(asSdkSerializable(dependson0, ::serializeContainerDependencyDocument))
                }
            }
        }
        if (input.mountPoints != null) {
            listField(MOUNTPOINTS_DESCRIPTOR) {
                for (mountpoint1 in input.mountPoints) {
                    serializeSdkSerializable(asSdkSerializable(mountpoint1, ::serializeContainerMountPointDocument))
                }
            }
        }
        if (input.environmentOverride != null) {
            listField(ENVIRONMENTOVERRIDE_DESCRIPTOR) {
                for (environmentvariable2 in input.environmentOverride) {
                    serializeSdkSerializable(asSdkSerializable(environmentvariable2, ::serializeContainerEnvironmentDocument))
                }
            }
        }
        input.imageUri?.let { field(IMAGEURI_DESCRIPTOR, it) }
        input.portConfiguration?.let { field(PORTCONFIGURATION_DESCRIPTOR, it, ::serializeContainerPortConfigurationDocument) }
        input.serverSdkVersion?.let { field(SERVERSDKVERSION_DESCRIPTOR, it) }
        input.linuxCapabilities?.let { field(LINUXCAPABILITIES_DESCRIPTOR, it, ::serializeLinuxCapabilitiesDocument) }
    }
}
