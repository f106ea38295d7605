/*
 * Decodes a CBOR map into a PlayerGatewayConfiguration, whose one registered field is an enum
 * carried on the wire as a string.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServerIpProtocolSupported
import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePlayerGatewayConfigurationDocument(deserializer: CborDeserializer): PlayerGatewayConfiguration {
    val builder = PlayerGatewayConfiguration.Builder()
    val GAMESERVERIPPROTOCOLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GameServerIpProtocolSupported"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        trait(CborSerialName("PlayerGatewayConfiguration"))
        field(GAMESERVERIPPROTOCOLSUPPORTED_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than GameServerIpProtocolSupported is skipped, and a null from
            // findNextFieldIndex ends the loop once the map has no more keys.
            when (findNextFieldIndex()) {
                // The string is converted through GameServerIpProtocolSupported.fromValue, so the
                // builder holds the enum type rather than raw text; fromValue decides how an
                // unrecognised string is handled.
                GAMESERVERIPPROTOCOLSUPPORTED_DESCRIPTOR.index -> builder.gameServerIpProtocolSupported = deserializeString().let { GameServerIpProtocolSupported.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
