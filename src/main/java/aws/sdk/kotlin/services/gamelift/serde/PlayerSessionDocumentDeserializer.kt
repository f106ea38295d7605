/*
 * Reads one PlayerSession from a CBOR map; keys without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PlayerSession
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Takes a CborDeserializer that the caller has already positioned, so the map can sit inside a
 * larger payload; one struct is read from it.
 */
internal fun deserializePlayerSessionDocument(deserializer: CborDeserializer): PlayerSession {
    val builder = PlayerSession.Builder()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpAddress"))
    val PLAYERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerData"))
    val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerId"))
    val PLAYERSESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerSessionId"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))
    // Keys are matched by CborSerialName against the descriptors registered in this object
    // descriptor; a descriptor left out here would be skipped like an unknown key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PlayerSession"))
        field(FLEETID_DESCRIPTOR)
        field(GAMESESSIONID_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(PLAYERDATA_DESCRIPTOR)
        field(PLAYERID_DESCRIPTOR)
        field(PLAYERSESSIONID_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each matched key overwrites its builder member, so if a key appears twice the
                // last value wins; an absent key leaves its member as the builder had it.
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                GAMESESSIONID_DESCRIPTOR.index -> builder.gameSessionId = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                PLAYERDATA_DESCRIPTOR.index -> builder.playerData = deserializeString()
                PLAYERID_DESCRIPTOR.index -> builder.playerId = deserializeString()
                PLAYERSESSIONID_DESCRIPTOR.index -> builder.playerSessionId = deserializeString()
                // Port is the only non-string member and is read with deserializeInt.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, on the builder as filled from the map.
    builder.correctErrors()
    return builder.build()
}
