/*
 * Decodes an InstanceDefinition from a CBOR or JSON struct, as the counterpart of
 * serializeInstanceDefinitionDocument in this package. InstanceType is read as a string and mapped
 * through GameServerGroupInstanceType.fromValue, while WeightedCapacity stays a string. Both
 * descriptors use the same serial names as the serializer, so a value it writes is read back field
 * by field.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServerGroupInstanceType
import aws.sdk.kotlin.services.gamelift.model.InstanceDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceDefinitionDocument(deserializer: Deserializer): InstanceDefinition {
    val builder = InstanceDefinition.Builder()

    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceType"), JsonSerialName("InstanceType"))
    val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WeightedCapacity"), JsonSerialName("WeightedCapacity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceDefinition"))
        field(INSTANCETYPE_DESCRIPTOR)
        field(WEIGHTEDCAPACITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum travels on the wire as its string value. Decoding therefore reads a
                // string first and converts it afterwards, mirroring the serializer's use of
                // it.value.
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString().let { GameServerGroupInstanceType.fromValue(it) }
                WEIGHTEDCAPACITY_DESCRIPTOR.index -> builder.weightedCapacity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
