/*
 * Reads an instance-count struct field by field into a builder and returns the built object. Each
 * count has both a JSON and a CBOR name, so one routine serves either wire format. The field
 * iterator hands back descriptor indices, and the loop maps them to builder properties until the
 * struct ends.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceCounts
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeEc2InstanceCountsDocument(deserializer: Deserializer): Ec2InstanceCounts {
    val builder = Ec2InstanceCounts.Builder()
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ACTIVE"), CborSerialName("ACTIVE"))
    val DESIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DESIRED"), CborSerialName("DESIRED"))
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IDLE"), CborSerialName("IDLE"))
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MAXIMUM"), CborSerialName("MAXIMUM"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MINIMUM"), CborSerialName("MINIMUM"))
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PENDING"), CborSerialName("PENDING"))
    val TERMINATING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TERMINATING"), CborSerialName("TERMINATING"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVE_DESCRIPTOR)
        field(DESIRED_DESCRIPTOR)
        field(IDLE_DESCRIPTOR)
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
        field(TERMINATING_DESCRIPTOR)
    }
    // Fields may arrive in any order, and a count absent from the input keeps whatever value the
    // builder holds by default.
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while(true) {
        // findNextFieldIndex yields null at the end of the struct, which is the loop's only exit.
        // A key not listed in OBJ_DESCRIPTOR falls to the else branch, where its value is skipped
        // so the next read starts at the following field.
        when(fieldIterator.findNextFieldIndex()) {
            ACTIVE_DESCRIPTOR.index -> builder.active = fieldIterator.deserializeInt()
            DESIRED_DESCRIPTOR.index -> builder.desired = fieldIterator.deserializeInt()
            IDLE_DESCRIPTOR.index -> builder.idle = fieldIterator.deserializeInt()
            MAXIMUM_DESCRIPTOR.index -> builder.maximum = fieldIterator.deserializeInt()
            MINIMUM_DESCRIPTOR.index -> builder.minimum = fieldIterator.deserializeInt()
            PENDING_DESCRIPTOR.index -> builder.pending = fieldIterator.deserializeInt()
            TERMINATING_DESCRIPTOR.index -> builder.terminating = fieldIterator.deserializeInt()
            null -> break
            else -> fieldIterator.skipValue()
        }
    }
    // Runs after every field has been read and before build, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
