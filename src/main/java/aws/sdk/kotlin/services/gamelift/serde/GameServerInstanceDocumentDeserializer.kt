/*
 * Reads one GameServerInstance structure from a CBOR stream. Four descriptors are registered in an
 * object descriptor, the encoded map is walked key by key, and each recognised value is stored on
 * a GameServerInstance.Builder. InstanceStatus is converted through
 * GameServerInstanceStatus.fromValue.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServerInstance
import aws.sdk.kotlin.services.gamelift.model.GameServerInstanceStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeGameServerInstanceDocument(deserializer: CborDeserializer): GameServerInstance {
    val builder = GameServerInstance.Builder()
    val GAMESERVERGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupArn"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"))
    val INSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameServerInstance"))
        field(GAMESERVERGROUPARN_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(INSTANCESTATUS_DESCRIPTOR)
    }
    // Keys not among the four registered descriptors are consumed by skipValue. A null field index
    // means the map has ended and stops the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GAMESERVERGROUPARN_DESCRIPTOR.index -> builder.gameServerGroupArn = deserializeString()
                GAMESERVERGROUPNAME_DESCRIPTOR.index -> builder.gameServerGroupName = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                INSTANCESTATUS_DESCRIPTOR.index -> builder.instanceStatus = GameServerInstanceStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is applied only after the whole map has been consumed, so missing keys leave builder
    // fields at whatever state correctErrors then sees.
    builder.correctErrors()
    return builder.build()
}
