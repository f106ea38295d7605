/*
 * Builds a ContainerAttribute from a CBOR or JSON map by reading the ContainerName and ContainerRuntimeId
 * keys as strings into a builder. It then calls correctErrors and build on that builder. A key is
 * recognized only if its descriptor is also registered with field() in the object descriptor.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerAttributeDocument(deserializer: Deserializer): ContainerAttribute {
    val builder = ContainerAttribute.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"), JsonSerialName("ContainerName"))
    val CONTAINERRUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerRuntimeId"), JsonSerialName("ContainerRuntimeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerAttribute"))
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERRUNTIMEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                CONTAINERRUNTIMEID_DESCRIPTOR.index -> builder.containerRuntimeId = deserializeString()
                // A null index means the map has no keys left. Breaking here is the loop's only
                // exit, because every other branch consumes one value and goes round again. An
                // empty map therefore leaves both builder fields unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
