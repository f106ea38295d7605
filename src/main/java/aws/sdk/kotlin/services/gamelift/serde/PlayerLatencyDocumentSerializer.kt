/*
 * Writes a PlayerLatency as a structure of three fields, each named alike for CBOR and JSON. The
 * descriptors are built on each call and registered in the object descriptor, and serializeStruct
 * then writes only the fields that are non-null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PlayerLatency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePlayerLatencyDocument(serializer: Serializer, input: PlayerLatency) {
        
        val LATENCYINMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("LatencyInMilliseconds"), JsonSerialName("LatencyInMilliseconds"))
            
        val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerId"), JsonSerialName("PlayerId"))
            
        val REGIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RegionIdentifier"), JsonSerialName("RegionIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATENCYINMILLISECONDS_DESCRIPTOR)
        field(PLAYERID_DESCRIPTOR)
        field(REGIONIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields go out in the order of these calls (playerId, regionIdentifier, then latency),
        // not the order they were registered. A PlayerLatency with only playerId set yields a
        // one-field structure.
        input.playerId?.let { field(PLAYERID_DESCRIPTOR, it) }
        input.regionIdentifier?.let { field(REGIONIDENTIFIER_DESCRIPTOR, it) }
        input.latencyInMilliseconds?.let { field(LATENCYINMILLISECONDS_DESCRIPTOR, it) }
    }}
