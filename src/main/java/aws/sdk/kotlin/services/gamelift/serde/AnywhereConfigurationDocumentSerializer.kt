/*
 * Writes an AnywhereConfiguration as a struct holding its single Cost field, under the same wire
 * name the matching reader expects.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.AnywhereConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAnywhereConfigurationDocument(serializer: Serializer, input: AnywhereConfiguration) {
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Cost"), JsonSerialName("Cost"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AnywhereConfiguration"))
        field(COST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null cost is left out entirely rather than written as null, so an unset cost produces
        // an empty struct.
        input.cost?.let { field(COST_DESCRIPTOR, it) }
    }
}
