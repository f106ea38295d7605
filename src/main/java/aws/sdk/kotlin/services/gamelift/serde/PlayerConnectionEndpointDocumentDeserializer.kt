/*
 * Reads one CBOR map into a PlayerConnectionEndpoint. Two field descriptors are registered on an
 * object descriptor. The struct loop matches each incoming key to a descriptor index and stores
 * the decoded value in a builder, which is built once the map has no more keys.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PlayerConnectionEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePlayerConnectionEndpointDocument(deserializer: CborDeserializer): PlayerConnectionEndpoint {
    val builder = PlayerConnectionEndpoint.Builder()
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpAddress"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        trait(CborSerialName("PlayerConnectionEndpoint"))
        field(IPADDRESS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key resolves to a registered field index. Null marks the end of the map and
            // ends the loop. An unrecognised key has its value skipped, so reading stays aligned
            // with the next key.
            when (findNextFieldIndex()) {
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
