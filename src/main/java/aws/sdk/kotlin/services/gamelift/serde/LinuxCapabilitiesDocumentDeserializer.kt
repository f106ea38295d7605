/*
 * Reads a CBOR-encoded LinuxCapabilities onto a builder, skipping every key (no members are read), then
 * calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LinuxCapabilities
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeLinuxCapabilitiesDocument(deserializer: CborDeserializer): LinuxCapabilities {
    val builder = LinuxCapabilities.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LinuxCapabilities"))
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
