/*
 * Writes one desired player session as a struct through whichever serializer is passed in. Because
 * each descriptor carries both a CBOR and a JSON name, the same code can produce either format.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DesiredPlayerSession
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDesiredPlayerSessionDocument(serializer: Serializer, input: DesiredPlayerSession) {
    val PLAYERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerData"), JsonSerialName("PlayerData"))
    val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerId"), JsonSerialName("PlayerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLAYERDATA_DESCRIPTOR)
        field(PLAYERID_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Members are written as playerId, then playerData, not in descriptor order, and a null member
    // is left out entirely rather than written as null.
    input.playerId?.let { struct.field(PLAYERID_DESCRIPTOR, it) }
    input.playerData?.let { struct.field(PLAYERDATA_DESCRIPTOR, it) }
    struct.endStruct()
}
