/*
 * Reads one GameSession structure from a CBOR or JSON stream into a GameSession object. Each field gets a
 * descriptor holding its CBOR key and kind, and all of them are registered on one object
 * descriptor. The struct loop then maps each index returned by findNextFieldIndex back to its
 * descriptor and stores the decoded value on a builder. Enum-kind fields arrive as strings and go
 * through the enum's fromValue, list elements go to deserializeGamePropertyDocument, and keys
 * without a descriptor are skipped. The builder's correctErrors runs after the loop and before
 * build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameProperty
import aws.sdk.kotlin.services.gamelift.model.GameSession
import aws.sdk.kotlin.services.gamelift.model.GameSessionStatus
import aws.sdk.kotlin.services.gamelift.model.GameSessionStatusReason
import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayStatus
import aws.sdk.kotlin.services.gamelift.model.PlayerSessionCreationPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Descriptors are created locally on every call, so the function keeps no state between calls and
 * reads from wherever the given deserializer currently stands.
 */
internal fun deserializeGameSessionDocument(deserializer: Deserializer): GameSession {
    val builder = GameSession.Builder()
    // The string in CborSerialName has to equal the key in the payload for a value to reach its
    // branch below.
    val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComputeName"), JsonSerialName("ComputeName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"), JsonSerialName("CreationTime"))
    val CREATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorId"), JsonSerialName("CreatorId"))
    val CURRENTPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CurrentPlayerSessionCount"), JsonSerialName("CurrentPlayerSessionCount"))
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DnsName"), JsonSerialName("DnsName"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"), JsonSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"), JsonSerialName("FleetId"))
    val GAMEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameProperties"), JsonSerialName("GameProperties"))
    val GAMESESSIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionData"), JsonSerialName("GameSessionData"))
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"), JsonSerialName("GameSessionId"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpAddress"), JsonSerialName("IpAddress"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"), JsonSerialName("Location"))
    val MATCHMAKERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MatchmakerData"), JsonSerialName("MatchmakerData"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumPlayerSessionCount"), JsonSerialName("MaximumPlayerSessionCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"), JsonSerialName("Name"))
    val PLAYERGATEWAYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayStatus"), JsonSerialName("PlayerGatewayStatus"))
    val PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerSessionCreationPolicy"), JsonSerialName("PlayerSessionCreationPolicy"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"), JsonSerialName("Port"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"), JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("StatusReason"), JsonSerialName("StatusReason"))
    val TERMINATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("TerminationTime"), JsonSerialName("TerminationTime"))
    // Adding a field here gives its descriptor the index that findNextFieldIndex reports for that
    // key, which is what the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSession"))
        field(COMPUTENAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CREATORID_DESCRIPTOR)
        field(CURRENTPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(DNSNAME_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMEPROPERTIES_DESCRIPTOR)
        field(GAMESESSIONDATA_DESCRIPTOR)
        field(GAMESESSIONID_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MATCHMAKERDATA_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLAYERGATEWAYSTATUS_DESCRIPTOR)
        field(PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TERMINATIONTIME_DESCRIPTOR)
    }
    // Fields may arrive in any order. Each branch only assigns a builder property, so a key that
    // appears twice keeps its last value, and a missing key leaves its property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTENAME_DESCRIPTOR.index -> builder.computeName = deserializeString()
                // CBOR timestamps are read as seconds since the Unix epoch, so 90 becomes an
                // instant 90 seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATORID_DESCRIPTOR.index -> builder.creatorId = deserializeString()
                // The two player session counts and Port are all read the same way, as a CBOR
                // integer into an Int.
                CURRENTPLAYERSESSIONCOUNT_DESCRIPTOR.index -> builder.currentPlayerSessionCount = deserializeInt()
                DNSNAME_DESCRIPTOR.index -> builder.dnsName = deserializeString()
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // A fresh list collects the elements in order, so an empty CBOR array still sets
                // gameProperties to an empty list.
                GAMEPROPERTIES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<GameProperty>()
                    deserializer.deserializeList(GAMEPROPERTIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole GameSession read rather than dropping
                            // just that entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'GameProperties'.")
                            // Each element is a nested GameProperty map read from the same
                            // CborDeserializer, so the stream has moved past it before the next
                            // hasNextElement check.
                            val el0 = deserializeGamePropertyDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.gameProperties = col0
                }
                GAMESESSIONDATA_DESCRIPTOR.index -> builder.gameSessionData = deserializeString()
                GAMESESSIONID_DESCRIPTOR.index -> builder.gameSessionId = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MATCHMAKERDATA_DESCRIPTOR.index -> builder.matchmakerData = deserializeString()
                MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR.index -> builder.maximumPlayerSessionCount = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum value travels as a plain string and is mapped by the enum's fromValue,
                // and the three other enum fields below follow the same pattern.
                PLAYERGATEWAYSTATUS_DESCRIPTOR.index -> builder.playerGatewayStatus = deserializeString().let { PlayerGatewayStatus.fromValue(it) }
                PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR.index -> builder.playerSessionCreationPolicy = deserializeString().let { PlayerSessionCreationPolicy.fromValue(it) }
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GameSessionStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString().let { GameSessionStatusReason.fromValue(it) }
                TERMINATIONTIME_DESCRIPTOR.index -> builder.terminationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the map, and the label makes it leave the while
                // loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
