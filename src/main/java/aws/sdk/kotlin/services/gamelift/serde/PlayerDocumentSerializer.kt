/*
 * Writes a Player as a CBOR struct using the same field names the deserializer matches on, and
 * emits only fields that are non-null. Output order follows the order of the calls below
 * (PlayerId, PlayerAttributes, Team, LatencyInMs), not the order in which fields are registered on
 * the object descriptor.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Player
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePlayerDocument(serializer: Serializer, input: Player) {
    val LATENCYINMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("LatencyInMs"))
    val PLAYERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("PlayerAttributes"))
    val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerId"))
    val TEAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Team"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        trait(CborSerialName("Player"))
        field(LATENCYINMS_DESCRIPTOR)
        field(PLAYERATTRIBUTES_DESCRIPTOR)
        field(PLAYERID_DESCRIPTOR)
        field(TEAM_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.playerId?.let { field(PLAYERID_DESCRIPTOR, it) }
        // A null map omits the key entirely, while an empty map still writes an empty nested map.
        // Each attribute value is wrapped with asSdkSerializable so that
        // serializeAttributeValueDocument writes it in place inside its entry.
        if (input.playerAttributes != null) {
            mapField(PLAYERATTRIBUTES_DESCRIPTOR) {
                for ((key0, value0) in input.playerAttributes!!) {
                    entry(key0, asSdkSerializable(value0, ::serializeAttributeValueDocument))
                }
            }
        }
        input.team?.let { field(TEAM_DESCRIPTOR, it) }
        if (input.latencyInMs != null) {
            mapField(LATENCYINMS_DESCRIPTOR) {
                for ((key1, value1) in input.latencyInMs!!) {
                    entry(key1, value1)
                }
            }
        }
    }
}
