/*
 * Builds a MatchmakingTicket from a CBOR map only, since every descriptor carries just a CBOR
 * name. The struct loop maps each key to a descriptor index and sets one builder property. The
 * nested connection info and each player are handed to their own document readers on the same
 * deserializer, so they consume their bytes from the same stream before the loop reads the next
 * key. When the map ends, the builder is finished and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.MatchmakingConfigurationStatus
import aws.sdk.kotlin.services.gamelift.model.MatchmakingTicket
import aws.sdk.kotlin.services.gamelift.model.Player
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
 * Reads one MatchmakingTicket CBOR map. Keys may come in any order, and an absent key leaves
 * its builder property unset.
 */
internal fun deserializeMatchmakingTicketDocument(deserializer: CborDeserializer): MatchmakingTicket {
    val builder = MatchmakingTicket.Builder()
    val CONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationArn"))
    val CONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationName"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndTime"))
    // EstimatedWaitTime is read as an Int; the timestamps below use epoch seconds, so 120 means
    // 120 seconds after the Unix epoch.
    val ESTIMATEDWAITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EstimatedWaitTime"))
    val GAMESESSIONCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSessionConnectionInfo"))
    val PLAYERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Players"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusMessage"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusReason"))
    val TICKETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TicketId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONARN_DESCRIPTOR)
        field(CONFIGURATIONNAME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ESTIMATEDWAITTIME_DESCRIPTOR)
        field(GAMESESSIONCONNECTIONINFO_DESCRIPTOR)
        field(PLAYERS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TICKETID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONARN_DESCRIPTOR.index -> builder.configurationArn = deserializeString()
                CONFIGURATIONNAME_DESCRIPTOR.index -> builder.configurationName = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ESTIMATEDWAITTIME_DESCRIPTOR.index -> builder.estimatedWaitTime = deserializeInt()
                // The nested reader receives the outer deserializer rather than this struct scope,
                // so it continues from the current position in the stream.
                GAMESESSIONCONNECTIONINFO_DESCRIPTOR.index -> builder.gameSessionConnectionInfo = deserializeGameSessionConnectionInfoDocument(deserializer)
                // An empty Players array yields an empty list rather than leaving players unset.
                PLAYERS_DESCRIPTOR.index -> builder.players = deserializer.deserializeList(PLAYERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Player>()
                    while (hasNextElement()) {
                        // A null element is not allowed: one null player rejects the whole ticket
                        // with a DeserializationException instead of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializePlayerDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Players'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a string and is converted by
                // MatchmakingConfigurationStatus.fromValue before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = MatchmakingConfigurationStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TICKETID_DESCRIPTOR.index -> builder.ticketId = deserializeString()
                // The loop stops only at the end of the map. Unregistered keys fall to skipValue,
                // which discards their value so that extra keys on the wire do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
