/*
 * Decodes a CBOR or JSON LocationState map into a LocationState by matching each entry's key against three
 * named field descriptors and storing the value on a builder. The two enum fields arrive as
 * strings and are converted to their enum types through fromValue. The value of any unrecognized
 * key is skipped so reading can continue. The loop ends when the struct reports no next field, and
 * the builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FleetStatus
import aws.sdk.kotlin.services.gamelift.model.LocationState
import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocationStateDocument(deserializer: Deserializer): LocationState {
    val builder = LocationState.Builder()
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"), JsonSerialName("Location"))
    val PLAYERGATEWAYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayStatus"), JsonSerialName("PlayerGatewayStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"), JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LocationState"))
        field(LOCATION_DESCRIPTOR)
        field(PLAYERGATEWAYSTATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // Enum-kind fields are still read with deserializeString, and the wire text is
                // passed unchanged to fromValue to get the enum.
                PLAYERGATEWAYSTATUS_DESCRIPTOR.index -> builder.playerGatewayStatus = PlayerGatewayStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = FleetStatus.fromValue(deserializeString())
                // The only exit from the loop is running out of fields, so every entry in the map
                // is consumed before the builder is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
