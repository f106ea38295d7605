/*
 * Decodes one CBOR-encoded ContainerFleet map into a ContainerFleet model object. Each known key
 * gets a field descriptor, and all of them are registered in one object descriptor.
 * deserializeStruct then walks the incoming map and hands back each key's descriptor index, and a
 * `when` branch decodes that value and stores it on a shared builder. Nested structs and list
 * elements go to other document deserializers that read from the same CborDeserializer, so each
 * one must consume exactly its own value. Keys with no matching descriptor are skipped, and the
 * builder is passed through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerFleet
import aws.sdk.kotlin.services.gamelift.model.ContainerFleetBillingType
import aws.sdk.kotlin.services.gamelift.model.ContainerFleetLocationAttributes
import aws.sdk.kotlin.services.gamelift.model.ContainerFleetStatus
import aws.sdk.kotlin.services.gamelift.model.IpPermission
import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayMode
import aws.sdk.kotlin.services.gamelift.model.ProtectionPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of a ContainerFleet map. Fields missing from
 * the input are never assigned, so they keep whatever the builder holds until correctErrors and
 * build run.
 */
internal fun deserializeContainerFleetDocument(deserializer: CborDeserializer): ContainerFleet {
    val builder = ContainerFleet.Builder()
    // A new set of descriptors is created on every call. The `when` branches below compare against
    // each descriptor's index, so a new field needs three things: a descriptor here, a field()
    // registration in the object descriptor, and a matching branch.
    val BillingTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BillingType"))
    val CreationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
    val DeploymentDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeploymentDetails"))
    val DescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val FleetArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FleetIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val FleetRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetRoleArn"))
    val GameServerContainerGroupDefinitionArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerContainerGroupDefinitionArn"))
    val GameServerContainerGroupDefinitionNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerContainerGroupDefinitionName"))
    val GameServerContainerGroupsPerInstanceDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("GameServerContainerGroupsPerInstance"))
    val GameSessionCreationLimitPolicyDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSessionCreationLimitPolicy"))
    val InstanceConnectionPortRangeDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceConnectionPortRange"))
    val InstanceInboundPermissionsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceInboundPermissions"))
    val InstanceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val LocationAttributesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("LocationAttributes"))
    val LogConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfiguration"))
    val MaximumGameServerContainerGroupsPerInstanceDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumGameServerContainerGroupsPerInstance"))
    val MetricGroupsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("MetricGroups"))
    val NewGameSessionProtectionPolicyDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NewGameSessionProtectionPolicy"))
    val PerInstanceContainerGroupDefinitionArnDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("PerInstanceContainerGroupDefinitionArn"))
    val PerInstanceContainerGroupDefinitionNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("PerInstanceContainerGroupDefinitionName"))
    val PlayerGatewayModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayMode"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    
    // The fields registered here are the ones findNextFieldIndex can report. A key that is absent
    // from this set comes back as an unmatched index and is skipped rather than decoded.
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerFleet"))
        field(BillingTypeDescriptor)
        field(CreationTimeDescriptor)
        field(DeploymentDetailsDescriptor)
        field(DescriptionDescriptor)
        field(FleetArnDescriptor)
        field(FleetIdDescriptor)
        field(FleetRoleArnDescriptor)
        field(GameServerContainerGroupDefinitionArnDescriptor)
        field(GameServerContainerGroupDefinitionNameDescriptor)
        field(GameServerContainerGroupsPerInstanceDescriptor)
        field(GameSessionCreationLimitPolicyDescriptor)
        field(InstanceConnectionPortRangeDescriptor)
        field(InstanceInboundPermissionsDescriptor)
        field(InstanceTypeDescriptor)
        field(LocationAttributesDescriptor)
        field(LogConfigurationDescriptor)
        field(MaximumGameServerContainerGroupsPerInstanceDescriptor)
        field(MetricGroupsDescriptor)
        field(NewGameSessionProtectionPolicyDescriptor)
        field(PerInstanceContainerGroupDefinitionArnDescriptor)
        field(PerInstanceContainerGroupDefinitionNameDescriptor)
        field(PlayerGatewayModeDescriptor)
        field(StatusDescriptor)
    }

    // Inside this block, calls such as findNextFieldIndex, deserializeString and skipValue work on
    // the struct opened from the descriptor. The loop keeps running until the map has no more
    // entries.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum-typed fields arrive as plain strings and are turned into enum values by the
                // matching type's fromValue. The same pattern is used for protection policy,
                // player gateway mode and status.
                BillingTypeDescriptor.index -> builder.billingType = deserializeString().let { ContainerFleetBillingType.fromValue(it) }
                // The timestamp is read as seconds since the Unix epoch. For example, 1.5 decodes
                // to an instant 1.5 seconds after the epoch.
                CreationTimeDescriptor.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read by its own document function, using the same
                // deserializer. That function consumes the whole nested map before the loop asks
                // for the next key.
                DeploymentDetailsDescriptor.index -> builder.deploymentDetails = deserializeDeploymentDetailsDocument(deserializer)
                DescriptionDescriptor.index -> builder.description = deserializeString()
                FleetArnDescriptor.index -> builder.fleetArn = deserializeString()
                FleetIdDescriptor.index -> builder.fleetId = deserializeString()
                FleetRoleArnDescriptor.index -> builder.fleetRoleArn = deserializeString()
                GameServerContainerGroupDefinitionArnDescriptor.index -> builder.gameServerContainerGroupDefinitionArn = deserializeString()
                GameServerContainerGroupDefinitionNameDescriptor.index -> builder.gameServerContainerGroupDefinitionName = deserializeString()
                // Integer counts are stored exactly as read. No range checks are made here.
                GameServerContainerGroupsPerInstanceDescriptor.index -> builder.gameServerContainerGroupsPerInstance = deserializeInt()
                GameSessionCreationLimitPolicyDescriptor.index -> builder.gameSessionCreationLimitPolicy = deserializeGameSessionCreationLimitPolicyDocument(deserializer)
                InstanceConnectionPortRangeDescriptor.index -> builder.instanceConnectionPortRange = deserializeConnectionPortRangeDocument(deserializer)
                // An empty list produces an empty collection because the while loop never runs. An
                // element without a value aborts the whole response with a
                // DeserializationException that names the list, rather than being dropped or
                // stored as null.
                InstanceInboundPermissionsDescriptor.index -> builder.instanceInboundPermissions = deserializer.deserializeList(InstanceInboundPermissionsDescriptor) {
                    val col = mutableListOf<IpPermission>()
                    while (hasNextElement()) {
                        // Each present element is a full IpPermission struct, decoded by its own
                        // document function on the shared deserializer. Elements are appended in
                        // wire order.
                        val el0 = if (nextHasValue()) { deserializeIpPermissionDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'InstanceInboundPermissions'.")
                        col.add(el0)
                    }
                    col
                }
                InstanceTypeDescriptor.index -> builder.instanceType = deserializeString()
                LocationAttributesDescriptor.index -> builder.locationAttributes = deserializer.deserializeList(LocationAttributesDescriptor) {
                    val col = mutableListOf<ContainerFleetLocationAttributes>()
                    while (hasNextElement()) {
                        // Location attribute elements follow the same rule as the permission list:
                        // each is a nested struct in wire order, and a valueless element fails the
                        // whole read.
                        val el0 = if (nextHasValue()) { deserializeContainerFleetLocationAttributesDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'LocationAttributes'.")
                        col.add(el0)
                    }
                    col
                }
                LogConfigurationDescriptor.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                MaximumGameServerContainerGroupsPerInstanceDescriptor.index -> builder.maximumGameServerContainerGroupsPerInstance = deserializeInt()
                // Metric group names are plain strings. This list also rejects valueless entries
                // instead of skipping them.
                MetricGroupsDescriptor.index -> builder.metricGroups = deserializer.deserializeList(MetricGroupsDescriptor) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A missing string element throws an exception rather than adding an empty
                        // string or null. Because of this, the resulting list never contains gaps.
                        val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'MetricGroups'.")
                        col.add(el0)
                    }
                    col
                }
                // The new-game-session protection policy is an enum that arrives as a string and
                // is converted by ProtectionPolicy.fromValue.
                NewGameSessionProtectionPolicyDescriptor.index -> builder.newGameSessionProtectionPolicy = deserializeString().let { ProtectionPolicy.fromValue(it) }
                PerInstanceContainerGroupDefinitionArnDescriptor.index -> builder.perInstanceContainerGroupDefinitionArn = deserializeString()
                PerInstanceContainerGroupDefinitionNameDescriptor.index -> builder.perInstanceContainerGroupDefinitionName = deserializeString()
                PlayerGatewayModeDescriptor.index -> builder.playerGatewayMode = deserializeString().let { PlayerGatewayMode.fromValue(it) }
                StatusDescriptor.index -> builder.status = deserializeString().let { ContainerFleetStatus.fromValue(it) }
                // A null index means the map has no more entries, and the labeled break leaves the
                // while loop, not just the `when`. Any other index that matches no descriptor
                // falls through to skipValue. That consumes the unknown value so the next
                // findNextFieldIndex starts at the following key instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder after every field present in the input has been
    // assigned, and build comes after it. As a result, build sees the corrected builder rather
    // than exactly what was read.
    builder.correctErrors()
    return builder.build()
}
