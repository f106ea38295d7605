/*
 * Writes a SupportContainerDefinitionInput as one JSON object through the smithy-kotlin
 * Serializer. Each field descriptor pairs a property with its JSON key and serial kind, and all of
 * them are registered in one object descriptor that serializeStruct opens. Inside the struct, each
 * property is written only when it is non-null. List properties pass every element to a
 * per-element serializer, and nested structs go to their own document serializer functions.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.SupportContainerDefinitionInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Rebuilds its descriptors on every call; the JsonSerialName strings are the emitted JSON keys, so
 * editing one changes the wire format.
 */
fun serializeSupportContainerDefinitionInputDocument(serializer: Serializer, input: SupportContainerDefinitionInput) {
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContainerName"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DependsOn"))
    val ENVIRONMENTOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnvironmentOverride"))
    val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Essential"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HealthCheck"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUri"))
    val MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MemoryHardLimitMebibytes"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MountPoints"))
    val PORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PortConfiguration"))
    val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Vcpu"))
    // Registers all ten field descriptors under one object descriptor so serializeStruct knows the
    // shape of the struct it writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENTOVERRIDE_DESCRIPTOR)
        field(ESSENTIAL_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(IMAGEURI_DESCRIPTOR)
        field(MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(PORTCONFIGURATION_DESCRIPTOR)
        field(VCPU_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // A null list emits no DependsOn key at all, but an empty list still emits the key with an
        // empty array, because listField runs with zero loop passes.
        if (input.dependsOn != null) {
            listField(DEPENDSON_DESCRIPTOR) {
                for (el0 in input.dependsOn) {
                    // asSdkSerializable pairs each element with
                    // serializeContainerDependencyDocument so the list writer can emit it as a
                    // nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerDependencyDocument))
                }
            }
        }
        // MountPoints is written before EnvironmentOverride here, unlike the descriptor order
        // above; JSON object key order carries no meaning, so both orders parse the same.
        if (input.mountPoints != null) {
            listField(MOUNTPOINTS_DESCRIPTOR) {
                for (el0 in input.mountPoints) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerMountPointDocument))
                }
            }
        }
        if (input.environmentOverride != null) {
            listField(ENVIRONMENTOVERRIDE_DESCRIPTOR) {
                for (el0 in input.environmentOverride) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerEnvironmentDocument))
                }
            }
        }
        input.essential?.let { field(ESSENTIAL_DESCRIPTOR, it) }
        // Struct-valued fields pass a function reference that writes the nested object instead of
        // a plain value.
        input.healthCheck?.let { field(HEALTHCHECK_DESCRIPTOR, it, ::serializeContainerHealthCheckDocument) }
        input.imageUri?.let { field(IMAGEURI_DESCRIPTOR, it) }
        // Only null is skipped, so a value of 0 or false is still written.
        input.memoryHardLimitMebibytes?.let { field(MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR, it) }
        input.portConfiguration?.let { field(PORTCONFIGURATION_DESCRIPTOR, it, ::serializeContainerPortConfigurationDocument) }
        input.vcpu?.let { field(VCPU_DESCRIPTOR, it) }
    }
}
