/*
 * Writes an IpPermission as a struct with CBOR serial names through any Serializer, as the
 * counterpart of deserializeIpPermissionDocument. The descriptors are rebuilt on each call, and
 * only non-null properties are emitted.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.IpPermission
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIpPermissionDocument(serializer: Serializer, input: IpPermission) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order fromPort, toPort, ipRange, protocol rather than in
        // descriptor order; a reader that matches by key, like deserializeIpPermissionDocument,
        // does not depend on that order.
        input.fromPort?.let { field(FROMPORT_DESCRIPTOR, it) }
        input.toPort?.let { field(TOPORT_DESCRIPTOR, it) }
        input.ipRange?.let { field(IPRANGE_DESCRIPTOR, it) }
        // Protocol is written as its value string, and a null protocol leaves the key out rather
        // than writing an empty value.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
    }
}
