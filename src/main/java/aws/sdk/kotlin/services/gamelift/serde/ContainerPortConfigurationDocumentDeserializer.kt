/*
 * Reads a ContainerPortConfiguration from a CBOR stream into its builder. The struct loop asks for
 * the next known field index, reads the port-range list when it sees it, skips any other field,
 * and stops when no field remains. Each list element is handed to
 * deserializeContainerPortRangeDocument, which reads from the same deserializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerPortConfiguration
import aws.sdk.kotlin.services.gamelift.model.ContainerPortRange
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeContainerPortConfigurationDocument(deserializer: CborDeserializer): ContainerPortConfiguration {
     val builder = ContainerPortConfiguration.Builder()
     val CONTAINERPORTRANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContainerPortRanges"))
     val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
         trait(CborSerialName("ContainerPortConfiguration"))
         field(CONTAINERPORTRANGES_DESCRIPTOR)
     }
     deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
         // Field order in the input does not matter, because each pass handles whichever field
         // comes next.
         loop@while (true) {
             when (findNextFieldIndex()) {
                CONTAINERPORTRANGES_DESCRIPTOR.index -> builder.apply { containerPortRanges = deserializer.deserializeList(CONTAINERPORTRANGES_DESCRIPTOR) {
                                val col0 = mutableListOf<ContainerPortRange>()
                                while (hasNextElement()) {
                                    // A null entry inside the list aborts the whole read with a
                                    // DeserializationException instead of being stored.
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from \'ContainerPortRanges\'.")
                                    val el0 = deserializeContainerPortRangeDocument(deserializer)
                                    col0.add(el0)
                                }
                                col0 } }
                
                // A null index means the struct has no more fields.
                null -> break@loop
                 else -> skipValue()
             }
         }
     }
    // correctErrors runs on the builder only after every field has been read, and build then
    // produces the result.
    builder.correctErrors()
    return builder.build()
}
