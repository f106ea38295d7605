/*
 * Reads a CBOR-encoded GameSessionConnectionInfo onto a builder. It declares one descriptor per
 * field and registers them in an object descriptor, then walks the struct's keys in whatever order
 * they arrive, storing each value on the builder. The MatchedPlayerSessions list is read element
 * by element through deserializeMatchedPlayerSessionDocument on the same deserializer.
 * correctErrors then runs on the filled builder before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionConnectionInfo
import aws.sdk.kotlin.services.gamelift.model.MatchedPlayerSession
import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeGameSessionConnectionInfoDocument(deserializer: CborDeserializer): GameSessionConnectionInfo {
    val builder = GameSessionConnectionInfo.Builder()
    // The when below matches on each descriptor's index, so every descriptor it uses must also be
    // registered in OBJ_DESCRIPTOR.
    val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DnsName"))
    val GAMESESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionArn"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpAddress"))
    val MATCHEDPLAYERSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MatchedPlayerSessions"))
    val PLAYERGATEWAYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayStatus"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionConnectionInfo"))
        field(DNSNAME_DESCRIPTOR)
        field(GAMESESSIONARN_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(MATCHEDPLAYERSESSIONS_DESCRIPTOR)
        field(PLAYERGATEWAYSTATUS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the struct. Keys
        // not in OBJ_DESCRIPTOR go to skipValue and are ignored. A repeated key overwrites the
        // earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DNSNAME_DESCRIPTOR.index -> builder.dnsName = deserializeString()
                GAMESESSIONARN_DESCRIPTOR.index -> builder.gameSessionArn = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                MATCHEDPLAYERSESSIONS_DESCRIPTOR.index -> builder.matchedPlayerSessions = deserializer.deserializeList(MATCHEDPLAYERSESSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchedPlayerSession>()
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // stored, so the list never holds nulls. An empty CBOR list yields an
                            // empty list rather than null.
                            val el0 = if (nextHasValue()) { 
					deserializeMatchedPlayerSessionDocument(deserializer)
				} else throw DeserializationException("Invalid server response, missing required field from 'MatchedPlayerSessions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // A null string leaves playerGatewayStatus null; otherwise fromValue maps the text
                // to the enum.
                PLAYERGATEWAYSTATUS_DESCRIPTOR.index -> builder.playerGatewayStatus = deserializeString()?.let { PlayerGatewayStatus.fromValue(it) }
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field that was read as well as any
    // left unset.
    builder.correctErrors()
    return builder.build()
}
