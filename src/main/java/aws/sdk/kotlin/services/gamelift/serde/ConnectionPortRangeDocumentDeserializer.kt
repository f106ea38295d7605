/*
 * Turns a CBOR map into a ConnectionPortRange. Each key is matched against the two integer
 * descriptors, and the matched value is stored on a builder. Keys can arrive in any order. If a
 * key appears twice, the later value overwrites the earlier one. After the map is read,
 * correctErrors and then build run on the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ConnectionPortRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeConnectionPortRangeDocument(deserializer: CborDeserializer): ConnectionPortRange {
    val builder = ConnectionPortRange.Builder()
    val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FromPort"))
    val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ToPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ConnectionPortRange"))
        field(FROMPORT_DESCRIPTOR)
        field(TOPORT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor that matches the next key, or
            // null when no keys remain. Keys that are not declared fall to skipValue, so they are
            // passed over rather than stopping the read.
            when (findNextFieldIndex()) {
                FROMPORT_DESCRIPTOR.index -> builder.fromPort = deserializeInt()
                TOPORT_DESCRIPTOR.index -> builder.toPort = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
