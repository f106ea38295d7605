/*
 * Reads a GameServerContainerDefinition from a CBOR map. Nine descriptors each tie a CBOR name to
 * a field index, and the loop dispatches on the next index found. Strings are read directly,
 * nested structs go to their own document deserializers, and three list fields are gathered
 * element by element into mutable lists. Fields may arrive in any order and unknown ones are
 * skipped; the builder is corrected and built after the map ends.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerDependency
import aws.sdk.kotlin.services.gamelift.model.ContainerEnvironment
import aws.sdk.kotlin.services.gamelift.model.ContainerMountPoint
import aws.sdk.kotlin.services.gamelift.model.GameServerContainerDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeGameServerContainerDefinitionDocument(deserializer: CborDeserializer): GameServerContainerDefinition {
    val builder = GameServerContainerDefinition.Builder()
    // Each descriptor's SerialKind matches the read used below: String fields use
    // deserializeString, List fields use deserializeList, and Struct fields use a nested document
    // deserializer.
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DependsOn"))
    val ENVIRONMENTOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EnvironmentOverride"))
    val IMAGEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImageUri"))
    val LINUXCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LinuxCapabilities"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MountPoints"))
    val PORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PortConfiguration"))
    val RESOLVEDIMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResolvedImageDigest"))
    val SERVERSDKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerSdkVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameServerContainerDefinition"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENTOVERRIDE_DESCRIPTOR)
        field(IMAGEURI_DESCRIPTOR)
        field(LINUXCAPABILITIES_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(PORTCONFIGURATION_DESCRIPTOR)
        field(RESOLVEDIMAGEDIGEST_DESCRIPTOR)
        field(SERVERSDKVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // Each element call receives the same outer deserializer, so an element document
                // is read from wherever the list iteration has reached in the stream.
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializer.deserializeList(DEPENDSON_DESCRIPTOR) { 
                    val col0 = mutableListOf<ContainerDependency>()
                    while(hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // instead of being dropped, so a list of three entries with a null second
                        // entry yields no partial list.
                        val el0 = if (nextHasValue()) {
                            deserializeContainerDependencyDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'DependsOn'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // This uses the same element-by-element pattern as DependsOn, and a null entry
                // raises the EnvironmentOverride error.
                ENVIRONMENTOVERRIDE_DESCRIPTOR.index -> builder.environmentOverride = deserializer.deserializeList(ENVIRONMENTOVERRIDE_DESCRIPTOR) { 
                    val col0 = mutableListOf<ContainerEnvironment>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeContainerEnvironmentDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'EnvironmentOverride'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                IMAGEURI_DESCRIPTOR.index -> builder.imageUri = deserializeString()
                // LinuxCapabilities and PortConfiguration are nested maps handed whole to their
                // own deserializers, which consume them before this loop asks for the next field.
                LINUXCAPABILITIES_DESCRIPTOR.index -> builder.linuxCapabilities = deserializeLinuxCapabilitiesDocument(deserializer)
                // This is the same pattern again; if a key repeats in the map, the later list
                // replaces the earlier one in the builder.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) { 
                    val col0 = mutableListOf<ContainerMountPoint>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeContainerMountPointDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'MountPoints'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PORTCONFIGURATION_DESCRIPTOR.index -> builder.portConfiguration = deserializeContainerPortConfigurationDocument(deserializer)
                RESOLVEDIMAGEDIGEST_DESCRIPTOR.index -> builder.resolvedImageDigest = deserializeString()
                SERVERSDKVERSION_DESCRIPTOR.index -> builder.serverSdkVersion = deserializeString()
                // Any index not matched above, such as a name outside the nine descriptors, is
                // skipped so unrecognised entries do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field the map supplied as well as those left
    // unset.
    builder.correctErrors()
    return builder.build()
}
