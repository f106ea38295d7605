/*
 * Reads a ContainerPortMapping from a CBOR stream by looping over the struct's fields. The two
 * port numbers are read as ints, and the protocol is read as a string and passed to
 * IpProtocol.fromValue. Unknown fields are skipped, and the loop ends when no field remains;
 * correctErrors is then applied to the builder before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerPortMapping
import aws.sdk.kotlin.services.gamelift.model.IpProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeContainerPortMappingDocument(deserializer: CborDeserializer): ContainerPortMapping {
     val builder = ContainerPortMapping.Builder()
     val CONNECTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ConnectionPort"))
     val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ContainerPort"))
     val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Protocol"))
     val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
         trait(CborSerialName("ContainerPortMapping"))
         field(CONNECTIONPORT_DESCRIPTOR)
         field(CONTAINERPORT_DESCRIPTOR)
         field(PROTOCOL_DESCRIPTOR)
     }
     deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
         // Branches match on the index each descriptor received when registered in OBJ_DESCRIPTOR.
         // A field absent from the input leaves its builder property untouched.
         loop@while (true) {
             when (findNextFieldIndex()) {
                CONNECTIONPORT_DESCRIPTOR.index -> builder.apply { connectionPort = deserializeInt() }
                CONTAINERPORT_DESCRIPTOR.index -> builder.apply { containerPort = deserializeInt() }
                PROTOCOL_DESCRIPTOR.index -> builder.apply { protocol = deserializeString().let { IpProtocol.fromValue(it) } }
                // findNextFieldIndex returns null once the struct is exhausted, which ends the
                // loop.
                null -> break@loop
                 else -> skipValue()
             }
         }
     }
    builder.correctErrors()
    return builder.build()
}
