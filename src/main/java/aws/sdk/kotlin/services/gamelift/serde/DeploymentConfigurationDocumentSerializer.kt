/*
 * Writes a DeploymentConfiguration as an empty CBOR struct (no members are written).
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The output doesn't depend on input: every DeploymentConfiguration encodes to the same empty CBOR
 * struct.
 */
internal fun serializeDeploymentConfigurationDocument(serializer: Serializer, input: DeploymentConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeploymentConfiguration"))
    }
    // With an empty block, serializeStruct writes only the opening and closing of the map, with
    // zero entries.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
