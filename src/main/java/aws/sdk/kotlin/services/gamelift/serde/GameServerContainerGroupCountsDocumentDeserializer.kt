/*
 * Reads a CBOR structure into GameServerContainerGroupCounts by matching keys against four integer
 * field descriptors. Each recognized key sets the matching builder property, and unknown keys are
 * skipped. The loop ends when no fields remain, and then the builder is finished and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServerContainerGroupCounts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeGameServerContainerGroupCountsDocument(deserializer: CborDeserializer): GameServerContainerGroupCounts {
    val builder = GameServerContainerGroupCounts.Builder()
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ACTIVE"))
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IDLE"))
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PENDING"))
    val TERMINATING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TERMINATING"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        trait(CborSerialName("GameServerContainerGroupCounts"))
        field(ACTIVE_DESCRIPTOR)
        field(IDLE_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
        field(TERMINATING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. A key seen twice leaves the later value in the builder,
        // and a missing key leaves its property untouched.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVE_DESCRIPTOR.index -> builder.active = deserializeInt()

                IDLE_DESCRIPTOR.index -> builder.idle = deserializeInt()

                PENDING_DESCRIPTOR.index -> builder.pending = deserializeInt()

                TERMINATING_DESCRIPTOR.index -> builder.terminating = deserializeInt()

                // A null index means the struct has no more fields and is the only exit from the
                // loop; any other unmatched index has its value skipped so reading continues past
                // it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been read, so it sees every property set above before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
