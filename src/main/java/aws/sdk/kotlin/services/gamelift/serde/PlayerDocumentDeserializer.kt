/*
 * Decodes a CBOR map into a Player, filling a builder field by field as keys arrive in any order.
 * The two string fields are read directly. The two map-valued fields are read entry by entry into
 * fresh mutable maps, and each map replaces the builder's value once complete. Attribute values go
 * to deserializeAttributeValueDocument, which keeps reading from the same deserializer, so each
 * nested value is consumed before the next entry key is read.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.AttributeValue
import aws.sdk.kotlin.services.gamelift.model.Player
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePlayerDocument(deserializer: CborDeserializer): Player {
    val builder = Player.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each LatencyInMs entry maps a string key to an integer: {"a": 40} yields
                // latencyInMs = {a=40}. A repeated key keeps the last value read, and if the field
                // itself appears twice, the second map replaces the first.
                LATENCYINMS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, Int>()
                    deserializer.deserializeMap(LATENCYINMS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // An entry whose value is absent (nextHasValue is false) ends the
                            // whole read with a DeserializationException instead of storing a
                            // null.
                            val value0 = if (nextHasValue()) {
                                deserializeInt()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'LatencyInMs'.")
                            }
                            col0[key0] = value0
                        }
                    }
                    builder.latencyInMs = col0
                }

                PLAYERATTRIBUTES_DESCRIPTOR.index -> {
                    val col1 = mutableMapOf<String, AttributeValue>()
                    deserializer.deserializeMap(PLAYERATTRIBUTES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key1 = key()
                            val value1 = if (nextHasValue()) {
                                deserializeAttributeValueDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'PlayerAttributes'.")
                            }
                            col1[key1] = value1
                        }
                    }
                    builder.playerAttributes = col1
                }

                PLAYERID_DESCRIPTOR.index -> builder.playerId = deserializeString()
                TEAM_DESCRIPTOR.index -> builder.team = deserializeString()
                // Fields missing from the input stay unset on the builder; correctErrors is then
                // applied before build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
