/*
 * Writes a PlayerGatewayConfiguration as a structure with one enum field, named alike for JSON and
 * CBOR. Its descriptor is rebuilt on each call, registered in the object descriptor and reused
 * when writing the field.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializePlayerGatewayConfigurationDocument(serializer: Serializer, input: PlayerGatewayConfiguration) {
        
        val GAMESERVERIPPROTOCOLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GameServerIpProtocolSupported"), CborSerialName("GameServerIpProtocolSupported"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESERVERIPPROTOCOLSUPPORTED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null setting is skipped, which leaves an empty structure; otherwise the enum's value
        // property is written.
        input.gameServerIpProtocolSupported?.let { field(GAMESERVERIPPROTOCOLSUPPORTED_DESCRIPTOR, it.value) }
    }}
