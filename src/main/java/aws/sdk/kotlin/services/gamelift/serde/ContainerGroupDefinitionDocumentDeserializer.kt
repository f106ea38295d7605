/*
 * Decodes one CBOR map into a ContainerGroupDefinition model. Each key is matched against the
 * local field descriptors and its value is written into a builder. Enum members go through each
 * enum's fromValue, the nested game-server container definition has its own document deserializer,
 * and the support container list is decoded element by element. Keys that are not recognized are
 * skipped. After the map is consumed, correctErrors runs before build, so required members absent
 * from the response get their defaults.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerGroupDefinition
import aws.sdk.kotlin.services.gamelift.model.ContainerGroupDefinitionStatus
import aws.sdk.kotlin.services.gamelift.model.ContainerGroupType
import aws.sdk.kotlin.services.gamelift.model.ContainerOperatingSystem
import aws.sdk.kotlin.services.gamelift.model.SupportContainerDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeContainerGroupDefinitionDocument(deserializer: CborDeserializer): ContainerGroupDefinition {
    // The builder gathers every decoded value and is only turned into a model at the end, so
    // fields may arrive in any order.
    val builder = ContainerGroupDefinition.Builder()
    // Each call builds the descriptors again. A when branch matches one because the descriptor is
    // registered with OBJ_DESCRIPTOR, which ties it to the index that findNextFieldIndex reports.
    val CONTAINERGROUPDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerGroupDefinitionArn"))
    val CONTAINERGROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ContainerGroupType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
    val GAMESERVERCONTAINERDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerContainerDefinition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusReason"))
    val SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportContainerDefinitions"))
    val TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TotalMemoryLimitMebibytes"))
    val TOTALVCPULIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("TotalVcpuLimit"))
    val VERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionDescription"))
    val VERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("VersionNumber"))
    // Only the fields registered here can be matched by name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerGroupDefinition"))
        field(CONTAINERGROUPDEFINITIONARN_DESCRIPTOR)
        field(CONTAINERGROUPTYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(GAMESERVERCONTAINERDEFINITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR)
        field(TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR)
        field(TOTALVCPULIMIT_DESCRIPTOR)
        field(VERSIONDESCRIPTION_DESCRIPTOR)
        field(VERSIONNUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the map has no more entries. It returns some
            // other index for a key with no descriptor here, and the else branch skips that key's
            // value.
            when(findNextFieldIndex()) {
                CONTAINERGROUPDEFINITIONARN_DESCRIPTOR.index -> builder.containerGroupDefinitionArn = deserializeString()
                // Each of the three enum members arrives as a string and is converted with its
                // type's fromValue.
                CONTAINERGROUPTYPE_DESCRIPTOR.index -> builder.containerGroupType = ContainerGroupType.fromValue(deserializeString())
                // The creation time is read in epoch-seconds form, so a value of 0 would give the
                // Unix epoch instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read from the same deserializer, which consumes the whole
                // nested map before the loop asks for the next key.
                GAMESERVERCONTAINERDEFINITION_DESCRIPTOR.index -> builder.gameServerContainerDefinition = deserializeGameServerContainerDefinitionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = ContainerOperatingSystem.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ContainerGroupDefinitionStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // An empty array gives an empty list. An element without a value throws, which
                // ends the whole decode instead of leaving a gap in the list.
                SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR.index -> builder.supportContainerDefinitions =
                    deserializer.deserializeList(SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SupportContainerDefinition>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeSupportContainerDefinitionDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'SupportContainerDefinitions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR.index -> builder.totalMemoryLimitMebibytes = deserializeInt()
                TOTALVCPULIMIT_DESCRIPTOR.index -> builder.totalVcpuLimit = deserializeDouble()
                VERSIONDESCRIPTION_DESCRIPTOR.index -> builder.versionDescription = deserializeString()
                VERSIONNUMBER_DESCRIPTOR.index -> builder.versionNumber = deserializeInt()
                // Breaking out on null is the only way this loop ends without an exception.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fill in defaults for required members missing from the response
    builder.correctErrors()
    // build runs only after correctErrors, so its required-member checks see the defaults already
    // filled in.
    return builder.build()
}
