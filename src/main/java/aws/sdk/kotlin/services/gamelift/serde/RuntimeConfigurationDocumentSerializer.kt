/*
 * Writes a RuntimeConfiguration as a struct. No member of it is written by the files, so the struct is empty.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RuntimeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuntimeConfigurationDocument(serializer: Serializer, input: RuntimeConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuntimeConfiguration"))
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
