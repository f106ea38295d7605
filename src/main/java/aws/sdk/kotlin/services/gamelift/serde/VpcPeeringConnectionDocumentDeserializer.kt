/*
 * Reads one CBOR-encoded VPC peering connection map into a VpcPeeringConnection by matching each
 * key to a field descriptor and copying the value into a builder. Six keys hold strings; Status
 * holds a nested map, which is read on the same deserializer before the outer loop resumes. After
 * the map ends, the builder goes through correctErrors and is then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.VpcPeeringConnection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeVpcPeeringConnectionDocument(deserializer: CborDeserializer): VpcPeeringConnection {
    val builder = VpcPeeringConnection.Builder()
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMELIFTVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameLiftVpcId"))
    val IPV4CIDRBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpV4CidrBlock"))
    val PEERVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PeerVpcId"))
    // Status is marked Struct because its value is a nested map, not a string.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
    val VPCPEERINGCONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcPeeringConnectionId"))
    // The when below matches keys only against descriptors registered here with field().
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VpcPeeringConnection"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMELIFTVPCID_DESCRIPTOR)
        field(IPV4CIDRBLOCK_DESCRIPTOR)
        field(PEERVPCID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VPCPEERINGCONNECTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the end of the map and stops the loop; unknown keys are skipped by
            // skipValue. A repeated key overwrites the earlier value, and an absent key leaves
            // that property unset.
            when (findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                GAMELIFTVPCID_DESCRIPTOR.index -> builder.gameLiftVpcId = deserializeString()
                IPV4CIDRBLOCK_DESCRIPTOR.index -> builder.ipv4CidrBlock = deserializeString()
                PEERVPCID_DESCRIPTOR.index -> builder.peerVpcId = deserializeString()
                // Passing the outer deserializer lets the nested map be read from the current
                // position, leaving the stream just after it for the next key.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeVpcPeeringConnectionStatusDocument(deserializer)
                VPCPEERINGCONNECTIONID_DESCRIPTOR.index -> builder.vpcPeeringConnectionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
