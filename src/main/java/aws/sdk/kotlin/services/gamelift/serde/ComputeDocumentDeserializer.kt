/*
 * Decodes one CBOR- or JSON-encoded Compute structure into a Compute model. Field descriptors name each
 * CBOR key, an object descriptor groups them, and a loop over findNextFieldIndex copies each
 * recognised value into a Compute.Builder, which is then built. Most fields are copied as strings.
 * The enum-typed keys are read as strings and mapped through their enum's fromValue, and
 * CreationTime is read as epoch seconds. ContainerAttributes is a list whose elements are decoded
 * one by one by deserializeContainerAttributeDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Compute
import aws.sdk.kotlin.services.gamelift.model.ComputeStatus
import aws.sdk.kotlin.services.gamelift.model.ContainerAttribute
import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType
import aws.sdk.kotlin.services.gamelift.model.OperatingSystem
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

/**
 * Fields absent from the input leave the matching builder property unset, so the returned Compute
 * carries only what the payload contained. A key that appears twice is assigned twice, and the
 * later value wins.
 */
internal fun deserializeComputeDocument(deserializer: Deserializer): Compute {
    val builder = Compute.Builder()
    // Each descriptor pairs a serial kind with the exact CBOR key. A key on the wire must match
    // this string character for character, or it falls through to skipValue.
    val COMPUTEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComputeArn"), JsonSerialName("ComputeArn"))
    val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComputeName"), JsonSerialName("ComputeName"))
    val COMPUTESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComputeStatus"), JsonSerialName("ComputeStatus"))
    val CONTAINERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContainerAttributes"), JsonSerialName("ContainerAttributes"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"), JsonSerialName("CreationTime"))
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DnsName"), JsonSerialName("DnsName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"), JsonSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"), JsonSerialName("FleetId"))
    val GAMELIFTAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameLiftAgentEndpoint"), JsonSerialName("GameLiftAgentEndpoint"))
    val GAMELIFTSERVICESDKENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameLiftServiceSdkEndpoint"), JsonSerialName("GameLiftServiceSdkEndpoint"))
    val GAMESERVERCONTAINERGROUPDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerContainerGroupDefinitionArn"), JsonSerialName("GameServerContainerGroupDefinitionArn"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"), JsonSerialName("InstanceId"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpAddress"), JsonSerialName("IpAddress"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"), JsonSerialName("Location"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"), JsonSerialName("OperatingSystem"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"), JsonSerialName("Type"))

    // Every field descriptor is registered here. findNextFieldIndex can report a descriptor's
    // index only for descriptors added to this object, so a field left out would be skipped
    // silently.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Compute"))
        field(COMPUTEARN_DESCRIPTOR)
        field(COMPUTENAME_DESCRIPTOR)
        field(COMPUTESTATUS_DESCRIPTOR)
        field(CONTAINERATTRIBUTES_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DNSNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMELIFTAGENTENDPOINT_DESCRIPTOR)
        field(GAMELIFTSERVICESDKENDPOINT_DESCRIPTOR)
        field(GAMESERVERCONTAINERGROUPDEFINITIONARN_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the index of the next known key, or null once the
            // structure is exhausted. Any other value is an unrecognised key, whose value is
            // consumed by skipValue so decoding can continue.
            when (findNextFieldIndex()) {
                COMPUTEARN_DESCRIPTOR.index -> builder.computeArn = deserializeString()
                COMPUTENAME_DESCRIPTOR.index -> builder.computeName = deserializeString()
                // The status arrives as a string and is mapped to a ComputeStatus by fromValue.
                // OperatingSystem and Type below follow the same pattern with their own enums.
                COMPUTESTATUS_DESCRIPTOR.index -> builder.computeStatus = ComputeStatus.fromValue(deserializeString())
                // The decoded list replaces builder.containerAttributes as a whole. An empty CBOR
                // array yields an empty list, not null.
                CONTAINERATTRIBUTES_DESCRIPTOR.index -> builder.containerAttributes = deserializer.deserializeList(CONTAINERATTRIBUTES_DESCRIPTOR) {
                    val col0 =  mutableListOf<ContainerAttribute>()
                    while (hasNextElement()) {
                        // A null array entry is rejected. When nextHasValue is false, the whole
                        // decode fails with DeserializationException rather than returning a list
                        // with gaps.
                        val el0 = if (nextHasValue()) {
                            deserializeContainerAttributeDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'ContainerAttributes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The value is read as seconds since the Unix epoch, so 90.5 becomes an Instant
                // 90.5 seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DNSNAME_DESCRIPTOR.index -> builder.dnsName = deserializeString()
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                GAMELIFTAGENTENDPOINT_DESCRIPTOR.index -> builder.gameLiftAgentEndpoint = deserializeString()
                GAMELIFTSERVICESDKENDPOINT_DESCRIPTOR.index -> builder.gameLiftServiceSdkEndpoint = deserializeString()
                GAMESERVERCONTAINERGROUPDEFINITIONARN_DESCRIPTOR.index -> builder.gameServerContainerGroupDefinitionArn = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = OperatingSystem.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = Ec2InstanceType.fromValue(deserializeString())
                // This is the only exit from the loop. It is reached when the structure has no
                // more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop has finished, so it sees the final value of every field, including
    // the later of any duplicated keys.
    builder.correctErrors()
    return builder.build()
}
