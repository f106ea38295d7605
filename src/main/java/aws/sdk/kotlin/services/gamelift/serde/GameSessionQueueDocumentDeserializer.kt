/*
 * Reads one GameSessionQueue from a CBOR or JSON struct; keys without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionQueue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a GameSessionQueue with the same pattern, for three members. Each member has both a CBOR
 * and a JSON name, so the deserializer the caller passes decides the wire format.
 */
internal fun deserializeGameSessionQueueDocument(deserializer: Deserializer): GameSessionQueue {
    val builder = GameSessionQueue.Builder()
    val GAMESESSIONQUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionQueueArn"), JsonSerialName("GameSessionQueueArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"), JsonSerialName("Name"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TimeoutInSeconds"), JsonSerialName("TimeoutInSeconds"))
    // findNextFieldIndex can match only the three descriptors registered here. Any other key lands
    // in the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionQueue"))
        field(GAMESESSIONQUEUEARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: {"Name":"q","TimeoutInSeconds":600,"Destinations":[]} sets name to q and
            // timeoutInSeconds to 600, skips Destinations, and ends when findNextFieldIndex
            // returns null. A repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                GAMESESSIONQUEUEARN_DESCRIPTOR.index -> builder.gameSessionQueueArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder goes through correctErrors and build only once the whole struct has been read.
    builder.correctErrors()
    return builder.build()
}
