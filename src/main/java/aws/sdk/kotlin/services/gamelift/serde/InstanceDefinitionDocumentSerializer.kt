/*
 * Writes an InstanceDefinition as a struct with CBOR serial names, emitting each field only when
 * its property is non-null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InstanceDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceDefinitionDocument(serializer: Serializer, input: InstanceDefinition) {
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceType"))
    val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WeightedCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceDefinition"))
        field(INSTANCETYPE_DESCRIPTOR)
        field(WEIGHTEDCAPACITY_DESCRIPTOR)
    }
    // A null property is left out entirely rather than written as null, so an input with both
    // properties null produces an empty struct. instanceType is written as its value string, the
    // form the deserializer expects.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it.value) }
        input.weightedCapacity?.let { field(WEIGHTEDCAPACITY_DESCRIPTOR, it) }
    }
}
