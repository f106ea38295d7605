/*
 * Reads an AnywhereConfiguration from CBOR, keeping only its Cost string and ignoring every other
 * field. The result is built after correctErrors has run.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.AnywhereConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAnywhereConfigurationDocument(deserializer: CborDeserializer): AnywhereConfiguration {
    val builder = AnywhereConfiguration.Builder()
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Cost"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AnywhereConfiguration"))
        field(COST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each field name maps to its descriptor index, and a null index ends the struct. Any
            // other name is skipped, so an empty struct leaves cost at the builder's default.
            when (findNextFieldIndex()) {
                COST_DESCRIPTOR.index -> builder.cost = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
