/*
 * Writes a CertificateConfiguration as a struct. No member of it is written by the files, so the struct is empty.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CertificateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCertificateConfigurationDocument(serializer: Serializer, input: CertificateConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CertificateConfiguration"))
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
