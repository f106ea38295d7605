/*
 * Reads a FleetCapacity from CBOR. String and enum keys are read inline, while its three nested
 * structures are handed to their own document deserializers. Those read from the same stream
 * position and return finished values, which are stored on the builder. Unknown keys are skipped,
 * null ends the field loop, and the builder is finalized with correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType
import aws.sdk.kotlin.services.gamelift.model.FleetCapacity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeFleetCapacityDocument(deserializer: CborDeserializer): FleetCapacity {
    val builder = FleetCapacity.Builder()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMESERVERCONTAINERGROUPCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerContainerGroupCounts"))
    val INSTANCECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceCounts"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceType"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedCapacityConfiguration"))

    // The order of fields here sets the descriptor indices matched in the loop below, so adding a
    // field means adding it both here and as a when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FleetCapacity"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMESERVERCONTAINERGROUPCOUNTS_DESCRIPTOR)
        field(INSTANCECOUNTS_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // Passing the outer deserializer lets the nested reader consume the whole nested
                // map, so the next findNextFieldIndex starts at the following key.
                GAMESERVERCONTAINERGROUPCOUNTS_DESCRIPTOR.index -> builder.gameServerContainerGroupCounts = deserializeGameServerContainerGroupCountsDocument(deserializer)
                INSTANCECOUNTS_DESCRIPTOR.index -> builder.instanceCounts = deserializeEc2InstanceCountsDocument(deserializer)
                // InstanceType arrives as a plain string and is converted through
                // Ec2InstanceType.fromValue; the raw text is not kept on the builder.
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = Ec2InstanceType.fromValue(deserializeString())
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR.index -> builder.managedCapacityConfiguration = deserializeManagedCapacityConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
