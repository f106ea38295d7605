/*
 * Decodes a CBOR ContainerIdentifier structure with two string fields into its builder. It loops
 * over field indexes until findNextFieldIndex returns null, and skips keys that match no
 * descriptor. A field that is absent leaves its builder property unset, and correctErrors runs on
 * the builder before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeContainerIdentifierDocument(deserializer: CborDeserializer): ContainerIdentifier {
    val builder = ContainerIdentifier.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val CONTAINERRUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerRuntimeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerIdentifier"))
        
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERRUNTIMEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                CONTAINERRUNTIMEID_DESCRIPTOR.index -> builder.containerRuntimeId = deserializeString()
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
