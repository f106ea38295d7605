/*
 * Writes a SupportContainerDefinitionInput as a CBOR struct through the given Serializer. Each
 * call builds one field descriptor per property, pairing a SerialKind with the CBOR key name, and
 * registers them all in one object descriptor. The struct body then writes only the properties
 * that are non-null. Nested structs and list elements are handed to their own document
 * serializers, so this function only decides which keys appear and in what order. Fields are
 * written in the order of the calls in the struct block, which is not the order they are
 * registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.SupportContainerDefinitionInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeSupportContainerDefinitionInputDocument(serializer: Serializer, input: SupportContainerDefinitionInput) {
    // The SerialKind tells the serializer which encoder to use for the value, and the
    // CborSerialName string becomes the map key. Renaming a key here changes the wire format.
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DependsOn"))
    val ENVIRONMENTOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EnvironmentOverride"))
    val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Essential"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HealthCheck"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageUri"))
    val LINUXCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LinuxCapabilities"))
    val MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MemoryHardLimitMebibytes"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MountPoints"))
    val PORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PortConfiguration"))
    val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Vcpu"))
    // Lists every field the struct may contain under the type name
    // SupportContainerDefinitionInput. A value written with a descriptor that is not registered
    // here would not belong to this struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(CborSerialName("SupportContainerDefinitionInput"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENTOVERRIDE_DESCRIPTOR)
        field(ESSENTIAL_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(IMAGEURI_DESCRIPTOR)
        field(LINUXCAPABILITIES_DESCRIPTOR)
        field(MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(PORTCONFIGURATION_DESCRIPTOR)
        field(VCPU_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // A null list is omitted entirely. An empty list is not null, so it is still written as an
        // empty array: listField runs and the loop adds zero elements.
        input.dependsOn?.let {
            listField(DEPENDSON_DESCRIPTOR) {
                for (element in it) {
                    // asSdkSerializable pairs each element with its document serializer, so every
                    // list entry is encoded as a nested struct.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeContainerDependencyDocument))
                }
            }
        }
        input.mountPoints?.let {
            listField(MOUNTPOINTS_DESCRIPTOR) {
                for (element in it) {
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeContainerMountPointDocument))
                }
            }
        }
        input.environmentOverride?.let {
            listField(ENVIRONMENTOVERRIDE_DESCRIPTOR) {
                for (element in it) {
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeContainerEnvironmentDocument))
                }
            }
        }
        input.essential?.let { field(ESSENTIAL_DESCRIPTOR, it) }
        // Struct-valued fields take a function reference that writes the nested object's fields
        // inside this struct.
        input.healthCheck?.let { field(HEALTHCHECK_DESCRIPTOR, it, ::serializeContainerHealthCheckDocument) }
        input.imageUri?.let { field(IMAGEURI_DESCRIPTOR, it) }
        // Written with SerialKind.Integer as declared in MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR.
        input.memoryHardLimitMebibytes?.let { field(MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR, it) }
        input.portConfiguration?.let { field(PORTCONFIGURATION_DESCRIPTOR, it, ::serializeContainerPortConfigurationDocument) }
        input.vcpu?.let { field(VCPU_DESCRIPTOR, it) }
        input.linuxCapabilities?.let { field(LINUXCAPABILITIES_DESCRIPTOR, it, ::serializeLinuxCapabilitiesDocument) }
    }
}
