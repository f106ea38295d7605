/*
 * Writes a ConnectionPortRange as a CBOR struct. It uses the FromPort and ToPort names that the
 * matching deserializer looks up, so the two must change together.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ConnectionPortRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConnectionPortRangeDocument(serializer: Serializer, input: ConnectionPortRange) {
    val FROMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FromPort"))
    val TOPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ToPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ConnectionPortRange"))
        field(FROMPORT_DESCRIPTOR)
        field(TOPORT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null port is left out entirely rather than written as null. For example, a range with
        // only fromPort set yields a one-entry map.
        input.fromPort?.let { field(FROMPORT_DESCRIPTOR, it) }
        input.toPort?.let { field(TOPORT_DESCRIPTOR, it) }
    }
}
