/*
 * Decodes one CBOR map into a ContainerGroupPortMapping. It reads the container name, the runtime
 * id and a list of container port mappings, and each list element is handed to
 * deserializeContainerPortMappingDocument. The matching and defaulting follow the same loop: a
 * null index ends the map, unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerGroupPortMapping
import aws.sdk.kotlin.services.gamelift.model.ContainerPortMapping
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeContainerGroupPortMappingDocument(deserializer: CborDeserializer): ContainerGroupPortMapping {
    // Values are stored in the builder as they are read, so key order in the map does not matter.
    val builder = ContainerGroupPortMapping.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val CONTAINERPORTMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContainerPortMappings"))
    val CONTAINERRUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerRuntimeId"))
    // The index each when branch compares against comes from registering the descriptor here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerGroupPortMapping"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERPORTMAPPINGS_DESCRIPTOR)
        field(CONTAINERRUNTIMEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // An element without a value throws a DeserializationException, which fails the
                // whole mapping. An empty array yields an empty list.
                CONTAINERPORTMAPPINGS_DESCRIPTOR.index -> builder.containerPortMappings =
                    deserializer.deserializeList(CONTAINERPORTMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ContainerPortMapping>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element is a nested map read from the same deserializer in
                                // place.
                                deserializeContainerPortMappingDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ContainerPortMappings'.")
                            col0.add(el0)
                        }
                        col0
                    }
                CONTAINERRUNTIMEID_DESCRIPTOR.index -> builder.containerRuntimeId = deserializeString()
                // A null index means the map is exhausted, and the loop ends here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fill in defaults for required members missing from the response
    builder.correctErrors()
    // correctErrors runs first, so a missing required member is defaulted before build checks it.
    return builder.build()
}
