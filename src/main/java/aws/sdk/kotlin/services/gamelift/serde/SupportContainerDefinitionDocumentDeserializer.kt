/*
 * Reads one SupportContainerDefinition from a CBOR map. It first describes the expected keys as
 * field descriptors and registers them in an object descriptor. It then walks the map's keys and
 * dispatches each one by descriptor index: to a scalar read, to a nested document deserializer, or
 * to a list loop, with every result stored on the model's Builder. Keys it does not recognise are
 * skipped, and the loop ends when no keys remain. The builder then passes through correctErrors
 * and build, in that order.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerDependency
import aws.sdk.kotlin.services.gamelift.model.ContainerEnvironment
import aws.sdk.kotlin.services.gamelift.model.ContainerMountPoint
import aws.sdk.kotlin.services.gamelift.model.SupportContainerDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeSupportContainerDefinitionDocument(deserializer: CborDeserializer): SupportContainerDefinition {
    val builder = SupportContainerDefinition.Builder()
    // The branches of the when below compare against each descriptor's index, so every descriptor
    // declared here must also be registered in OBJ_DESCRIPTOR to be matched.
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DependsOn"))
    val ENVIRONMENTOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EnvironmentOverride"))
    val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Essential"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HealthCheck"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageUri"))
    val MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MemoryHardLimitMebibytes"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MountPoints"))
    val PORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PortConfiguration"))
    val RESOLVEDIMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResolvedImageDigest"))
    val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Vcpu"))
    // Registering all eleven fields lets findNextFieldIndex map a CBOR key name to one of these
    // descriptors; a field left out here would not be recognised while reading.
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
        field(RESOLVEDIMAGEDIGEST_DESCRIPTOR)
        field(VCPU_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave this while loop itself, not just the when
        // expression.
        loop@while (true) {
            // This call yields the matched descriptor's index, or null once the map has no more
            // keys. For a map holding "Vcpu" and an undescribed key, it yields
            // VCPU_DESCRIPTOR.index, then a value that falls through to else, then null.
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // An empty CBOR array gives an empty list, not null, so "present but empty" stays
                // distinct from "absent".
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializer.deserializeList(DEPENDSON_DESCRIPTOR) {
                    val col0 = mutableListOf<ContainerDependency>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped, so the result never
                        // silently holds fewer items than the CBOR array.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DependsOn'.")
                        val el0 = deserializeContainerDependencyDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // This uses the same pattern as DependsOn: each element is read by the nested
                // environment deserializer, and a null element throws.
                ENVIRONMENTOVERRIDE_DESCRIPTOR.index -> builder.environmentOverride = deserializer.deserializeList(ENVIRONMENTOVERRIDE_DESCRIPTOR) {
                    val col1 = mutableListOf<ContainerEnvironment>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EnvironmentOverride'.")
                        val el0 = deserializeContainerEnvironmentDocument(deserializer)
                        col1.add(el0)
                    }
                    col1
                }
                ESSENTIAL_DESCRIPTOR.index -> builder.essential = deserializeBoolean()
                // The nested struct is read from the same deserializer, so the reader is past the
                // whole HealthCheck value when the next key is looked up.
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeContainerHealthCheckDocument(deserializer)
                IMAGEURI_DESCRIPTOR.index -> builder.imageUri = deserializeString()
                // The CBOR integer is read as a Kotlin Int.
                MEMORYHARDLIMITMEBIBYTES_DESCRIPTOR.index -> builder.memoryHardLimitMebibytes = deserializeInt()
                // This uses the same pattern as DependsOn: each element is read by the nested
                // mount point deserializer, and a null element throws.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                    val col2 = mutableListOf<ContainerMountPoint>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'MountPoints'.")
                        val el0 = deserializeContainerMountPointDocument(deserializer)
                        col2.add(el0)
                    }
                    col2
                }
                PORTCONFIGURATION_DESCRIPTOR.index -> builder.portConfiguration = deserializeContainerPortConfigurationDocument(deserializer)
                RESOLVEDIMAGEDIGEST_DESCRIPTOR.index -> builder.resolvedImageDigest = deserializeString()
                // The value is read as a Double, so fractional values such as 0.5 are kept.
                VCPU_DESCRIPTOR.index -> builder.vcpu = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every key has been read and before build, so it sees the builder's
    // final field values.
    builder.correctErrors()
    return builder.build()
}
