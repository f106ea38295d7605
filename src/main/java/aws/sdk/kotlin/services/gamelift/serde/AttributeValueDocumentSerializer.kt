/*
 * Writes an AttributeValue as a CBOR struct with the same names that
 * deserializeAttributeValueDocument reads: N a double, S a string, SDM a map from strings to
 * doubles and SL a list of strings. Null fields are left out.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.AttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttributeValueDocument(serializer: Serializer, input: AttributeValue) {
    val N_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("N"))
    val S_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S"))
    val SDM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("SDM"))
    val SL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AttributeValue"))
        field(N_DESCRIPTOR)
        field(S_DESCRIPTOR)
        field(SDM_DESCRIPTOR)
        field(SL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.n?.let { field(N_DESCRIPTOR, it) }
        input.s?.let { field(S_DESCRIPTOR, it) }
        if (input.sdm != null) {
            mapField(SDM_DESCRIPTOR) {
                for ((key0, value0) in input.sdm!!) {
                    entry(key0, value0)
                }
            }
        }
        if (input.sl != null) {
            listField(SL_DESCRIPTOR) {
                for (el0 in input.sl!!) {
                    serializeString(el0)
                }
            }
        }
    }
}
