/*
 * Decodes a RoutingStrategy from a structured document by matching each incoming field against
 * three CBOR-named descriptors and copying matches into a builder, which is finalized once the
 * struct has no more fields.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RoutingStrategy
import aws.sdk.kotlin.services.gamelift.model.RoutingStrategyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeRoutingStrategyDocument(deserializer: Deserializer): RoutingStrategy {
    val builder = RoutingStrategy.Builder()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Loops until findNextFieldIndex returns null, the end of the struct; any index
            // outside the three descriptors is skipped so unknown keys do not stop decoding.
            when (findNextFieldIndex()) {
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Type is read as a plain string and mapped through fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = RoutingStrategyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every field is read and before build.
    builder.correctErrors()
    return builder.build()
}
