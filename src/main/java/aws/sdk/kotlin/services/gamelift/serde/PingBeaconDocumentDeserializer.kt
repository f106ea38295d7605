/*
 * Reads a CBOR or JSON map into a PingBeacon. The model names no members, so every key is skipped.
 * It consumes the struct from a deserializer supplied by the caller, so it can decode a beacon
 * nested inside a larger payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PingBeacon
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePingBeaconDocument(deserializer: Deserializer): PingBeacon {
    val builder = PingBeacon.Builder()

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PingBeacon"))
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
