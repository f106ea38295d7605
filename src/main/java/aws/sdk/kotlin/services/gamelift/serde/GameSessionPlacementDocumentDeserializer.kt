/*
 * Reads one GameSessionPlacement from a CBOR or JSON struct; keys without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionPlacement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds one GameSessionPlacement from the struct the deserializer is positioned at. The caller
 * picks CBOR or JSON, and each descriptor carries both a CborSerialName and a JsonSerialName, so
 * the same key table matches either format.
 */
internal fun deserializeGameSessionPlacementDocument(deserializer: Deserializer): GameSessionPlacement {
    val builder = GameSessionPlacement.Builder()
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"), JsonSerialName("GameSessionId"))
    val GAMESESSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionName"), JsonSerialName("GameSessionName"))
    val GAMESESSIONQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionQueueName"), JsonSerialName("GameSessionQueueName"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumPlayerSessionCount"), JsonSerialName("MaximumPlayerSessionCount"))
    val PLACEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlacementId"), JsonSerialName("PlacementId"))
    // Registering each descriptor with field() is what lets findNextFieldIndex report its index. A
    // descriptor left out here would never match, and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionPlacement"))
        field(GAMESESSIONID_DESCRIPTOR)
        field(GAMESESSIONNAME_DESCRIPTOR)
        field(GAMESESSIONQUEUENAME_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(PLACEMENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: for {"PlacementId":"p1","Status":"x"}, PlacementId is read into the
            // builder, Status has no descriptor and is skipped, and then null ends the loop.
            // Members that never appear stay unset on the builder.
            when (findNextFieldIndex()) {
                GAMESESSIONID_DESCRIPTOR.index -> builder.gameSessionId = deserializeString()
                GAMESESSIONNAME_DESCRIPTOR.index -> builder.gameSessionName = deserializeString()
                GAMESESSIONQUEUENAME_DESCRIPTOR.index -> builder.gameSessionQueueName = deserializeString()
                // MaximumPlayerSessionCount is the only member read as an Int; the other four are
                // read as strings.
                MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR.index -> builder.maximumPlayerSessionCount = deserializeInt()
                PLACEMENTID_DESCRIPTOR.index -> builder.placementId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every key of the struct has been consumed, and
    // build follows it.
    builder.correctErrors()
    return builder.build()
}
