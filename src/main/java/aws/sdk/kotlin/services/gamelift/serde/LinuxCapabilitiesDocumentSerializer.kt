/*
 * Writes a LinuxCapabilities as an empty CBOR struct (no members are written).
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LinuxCapabilities
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLinuxCapabilitiesDocument(serializer: Serializer, input: LinuxCapabilities) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("LinuxCapabilities"))
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
