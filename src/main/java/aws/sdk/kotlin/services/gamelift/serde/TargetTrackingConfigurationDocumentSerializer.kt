/*
 * Writes a TargetTrackingConfiguration as a CBOR struct. The model carries no members the files
 * read or write, so the struct is written empty.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.TargetTrackingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTargetTrackingConfigurationDocument(serializer: Serializer, input: TargetTrackingConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("TargetTrackingConfiguration"))
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
