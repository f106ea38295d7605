/*
 * Reads one GameServerGroup structure from a CBOR or JSON stream and returns the built model. A field
 * descriptor is declared for each wire key, with its CBOR and JSON name, and all of them are registered in one object
 * descriptor. The encoded map is then walked key by key, and each value is routed into a
 * GameServerGroup.Builder. Enum fields arrive as strings and go through each enum's fromValue, and
 * timestamps are read as epoch seconds. The two list fields are read element by element, with
 * instance definitions handed to the nested document deserializer on the same stream, and the
 * builder runs correctErrors before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.BalancingStrategy
import aws.sdk.kotlin.services.gamelift.model.GameServerGroup
import aws.sdk.kotlin.services.gamelift.model.GameServerGroupAction
import aws.sdk.kotlin.services.gamelift.model.GameServerGroupStatus
import aws.sdk.kotlin.services.gamelift.model.GameServerProtectionPolicy
import aws.sdk.kotlin.services.gamelift.model.InstanceDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeGameServerGroupDocument(deserializer: Deserializer): GameServerGroup {
    val builder = GameServerGroup.Builder()
    // These descriptors are local, so they are rebuilt on every call. Each serial name must
    // match the wire key exactly, or that key's value lands in the skip branch.
    val AUTOSCALINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AutoScalingGroupArn"), JsonSerialName("AutoScalingGroupArn"))
    val BALANCINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BalancingStrategy"), JsonSerialName("BalancingStrategy"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"), JsonSerialName("CreationTime"))
    val GAMESERVERGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupArn"), JsonSerialName("GameServerGroupArn"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"), JsonSerialName("GameServerGroupName"))
    val GAMESERVERPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GameServerProtectionPolicy"), JsonSerialName("GameServerProtectionPolicy"))
    val INSTANCEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceDefinitions"), JsonSerialName("InstanceDefinitions"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTime"), JsonSerialName("LastUpdatedTime"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"), JsonSerialName("RoleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"), JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusReason"), JsonSerialName("StatusReason"))
    val SUSPENDEDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SuspendedActions"), JsonSerialName("SuspendedActions"))
    // Registering a descriptor with field() gives it the index that findNextFieldIndex reports. A
    // descriptor declared above but left out here would never match a when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameServerGroup"))
        field(AUTOSCALINGGROUPARN_DESCRIPTOR)
        field(BALANCINGSTRATEGY_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(GAMESERVERGROUPARN_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR)
        field(INSTANCEDEFINITIONS_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(SUSPENDEDACTIONS_DESCRIPTOR)
    }
    // findNextFieldIndex yields a registered index for a known key, null once the map ends, and an
    // index matching no descriptor for an unknown key. The else branch consumes unknown keys with
    // skipValue so the stream stays aligned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTOSCALINGGROUPARN_DESCRIPTOR.index -> builder.autoScalingGroupArn = deserializeString()
                // The enum is read from its string form and converted with fromValue.
                BALANCINGSTRATEGY_DESCRIPTOR.index -> builder.balancingStrategy = BalancingStrategy.fromValue(deserializeString())
                // CreationTime and LastUpdatedTime are both decoded with the epoch-seconds
                // timestamp format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GAMESERVERGROUPARN_DESCRIPTOR.index -> builder.gameServerGroupArn = deserializeString()
                GAMESERVERGROUPNAME_DESCRIPTOR.index -> builder.gameServerGroupName = deserializeString()
                GAMESERVERPROTECTIONPOLICY_DESCRIPTOR.index -> builder.gameServerProtectionPolicy = GameServerProtectionPolicy.fromValue(deserializeString())
                // A present but empty list yields an empty list, not null. A null element aborts
                // the whole call: for example, [def, null] throws rather than returning a
                // one-element list.
                INSTANCEDEFINITIONS_DESCRIPTOR.index -> builder.instanceDefinitions =
                    deserializer.deserializeList(INSTANCEDEFINITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceDefinition>()
                        while (hasNextElement()) {
                            // The nested deserializer reads from the same shared stream, so each
                            // element is fully consumed before hasNextElement checks for the next
                            // one.
                            val el0 = if (nextHasValue()) deserializeInstanceDefinitionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'InstanceDefinitions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = GameServerGroupStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                SUSPENDEDACTIONS_DESCRIPTOR.index -> builder.suspendedActions =
                    deserializer.deserializeList(SUSPENDEDACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<GameServerGroupAction>()
                        while (hasNextElement()) {
                            // Each action string is converted with
                            // GameServerGroupAction.fromValue. A null entry throws, just as it
                            // does for InstanceDefinitions.
                            val el0 = if (nextHasValue()) GameServerGroupAction.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'SuspendedActions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the map is exhausted, so the loop ends here and control
                // returns to finish the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the final builder state just
    // before build().
    builder.correctErrors()
    return builder.build()
}
