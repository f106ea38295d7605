/*
 * Reads a CBOR-encoded ContainerFleetLocationAttributes onto a builder, skipping every key (no members are read), then
 * calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerFleetLocationAttributes
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeContainerFleetLocationAttributesDocument(deserializer: CborDeserializer): ContainerFleetLocationAttributes {
    val builder = ContainerFleetLocationAttributes.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ContainerFleetLocationAttributes"))
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
