/*
 * Rebuilds an IpPermission from a CBOR map at the deserializer's current position, mirroring
 * serializeIpPermissionDocument with the same four named fields. Protocol is read as a string and
 * mapped back through IpProtocol.fromValue. Unknown keys are skipped, and any missing key leaves
 * its builder property unset before correctErrors and build run.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.IpPermission
import aws.sdk.kotlin.services.gamelift.model.IpProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeIpPermissionDocument(deserializer: CborDeserializer): IpPermission {
    val builder = IpPermission.Builder()
    val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FromPort"))
    val IPRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpRange"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Protocol"))
    val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ToPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IpPermission"))
        field(FROMPORT_DESCRIPTOR)
        field(IPRANGE_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(TOPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may arrive in any order because each is matched by index, and a repeated
                // key overwrites the earlier value since every branch simply assigns the builder
                // property.
                FROMPORT_DESCRIPTOR.index -> builder.fromPort = deserializeInt()
                IPRANGE_DESCRIPTOR.index -> builder.ipRange = deserializeString()
                // The enum travels as text: a Protocol entry is read as a string and converted,
                // matching the serializer, which writes it.value.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = IpProtocol.fromValue(deserializeString())
                TOPORT_DESCRIPTOR.index -> builder.toPort = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
