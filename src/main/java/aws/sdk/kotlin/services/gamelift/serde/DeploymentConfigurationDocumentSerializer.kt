/*
 * Writes a DeploymentConfiguration as an empty CBOR struct (no members are written).
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeploymentConfigurationDocument(serializer: Serializer, input: DeploymentConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("DeploymentConfiguration"))
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
