/*
 * Writes a LinuxCapabilities as an empty CBOR struct (no members are written).
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LinuxCapabilities
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The input is never read. The descriptor has no fields, so the struct is written with no members,
 * which matches deserializeLinuxCapabilitiesDocument skipping every key.
 */
internal fun serializeLinuxCapabilitiesDocument(serializer: Serializer, input: LinuxCapabilities) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LinuxCapabilities"))
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
