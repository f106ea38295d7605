/*
 * Reads an AttributeValue from CBOR, where N is a double, S a string, SDM a map from strings to
 * doubles, and SL a list of strings. Scalar fields go straight to the builder. The map and list
 * are gathered into fresh collections inside their own nested readers and then assigned whole. A
 * null entry inside either collection stops the read, while unknown fields are skipped.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.AttributeValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAttributeValueDocument(deserializer: CborDeserializer): AttributeValue {
    val builder = AttributeValue.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                N_DESCRIPTOR.index -> builder.n = deserializeDouble()
                S_DESCRIPTOR.index -> builder.s = deserializeString()
                // Entries are stored in arrival order, so a repeated key keeps its last value. For
                // example, {"a": 1.5, "a": 2} yields a mapped to 2.0.
                SDM_DESCRIPTOR.index -> builder.sdm = deserializer.deserializeMap(SDM_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Double>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // The map holds non-null doubles, so a null value throws
                        // DeserializationException instead of being stored.
                        val value0 = if (nextHasValue()) { deserializeDouble() } else  throw DeserializationException("Invalid server response, missing required field from 'SDM'.")
                        col0[key0] = value0
                    }
                    col0
                }
                SL_DESCRIPTOR.index -> builder.sl = deserializer.deserializeList(SL_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Likewise, a list such as ["x", null] fails on its second element rather
                        // than producing a shorter list.
                        val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'SL'.") 
                        col1.add(el0)
                    }
                    col1
                }
                // Reaching the end of the struct is the only exit from the loop. A field absent
                // from the input leaves its builder property unset before correctErrors and build
                // run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
