/*
 * Encodes a RoutingStrategy as a struct using the same three CBOR field names that the matching
 * decoder reads, writing only the properties that are set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RoutingStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRoutingStrategyDocument(serializer: Serializer, input: RoutingStrategy) {
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Null properties are left out rather than written, and the Type enum is written as its value
    // string, so a strategy with only type set yields a one-field struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.type?.let{field(TYPE_DESCRIPTOR, it.value)}
        input.fleetId?.let{field(FLEETID_DESCRIPTOR, it)}
        input.message?.let{field(MESSAGE_DESCRIPTOR, it)}
    }
}
