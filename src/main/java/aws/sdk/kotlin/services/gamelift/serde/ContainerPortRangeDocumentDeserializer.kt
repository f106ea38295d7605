/*
 * Reads a ContainerPortRange from a CBOR stream into its builder. The loop takes fields in
 * whatever order they arrive, reads FromPort and ToPort as ints, and reads Protocol as a string
 * passed to IpProtocol.fromValue. It skips fields it does not know and stops when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerPortRange
import aws.sdk.kotlin.services.gamelift.model.IpProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeContainerPortRangeDocument(deserializer: CborDeserializer): ContainerPortRange {
     val builder = ContainerPortRange.Builder()
     val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FromPort"))
     val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Protocol"))
     val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ToPort"))
     val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
         trait(CborSerialName("ContainerPortRange"))
         field(FROMPORT_DESCRIPTOR)
         field(PROTOCOL_DESCRIPTOR)
         field(TOPORT_DESCRIPTOR)
     }
     deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
         loop@while (true) {
             when (findNextFieldIndex()) {
                // If a field appears twice, the later value overwrites the earlier one in the
                // builder.
                FROMPORT_DESCRIPTOR.index -> builder.apply { fromPort = deserializeInt() }
                PROTOCOL_DESCRIPTOR.index -> builder.apply { protocol = deserializeString().let { IpProtocol.fromValue(it) } }
                TOPORT_DESCRIPTOR.index -> builder.apply { toPort = deserializeInt() }
                null -> break@loop
                 else -> skipValue()
             }
         }
     }
    // correctErrors is applied to the builder after the last field is read and before build.
    builder.correctErrors()
    return builder.build()
}
