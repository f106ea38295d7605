/*
 * Reads a MatchedPlayerSession from CBOR. Its two string fields are collected into a builder by
 * looping over findNextFieldIndex until the map ends.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.MatchedPlayerSession
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeMatchedPlayerSessionDocument(deserializer: CborDeserializer): MatchedPlayerSession {
    val builder = MatchedPlayerSession.Builder()

    // Both fields are read as plain strings, with no conversion to another type.
    val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerId"))
    val PLAYERSESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerSessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("MatchedPlayerSession"))

        field(PLAYERID_DESCRIPTOR)
        field(PLAYERSESSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A field absent from the input leaves its builder property unset. A key that matches
            // no descriptor is consumed by skipValue, so the read moves on to the next key.
            when (findNextFieldIndex()) {
                PLAYERID_DESCRIPTOR.index -> builder.playerId = deserializeString()
                PLAYERSESSIONID_DESCRIPTOR.index -> builder.playerSessionId = deserializeString()
                // The end of the map is signalled by a null index, which leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop, before build, so it sees the builder with every field that was read.
    builder.correctErrors()
    return builder.build()
}
