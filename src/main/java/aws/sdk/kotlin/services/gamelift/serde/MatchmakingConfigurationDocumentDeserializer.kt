/*
 * Builds a MatchmakingConfiguration from one object on a deserializer that the caller supplies and
 * positions, so the object may sit inside a larger payload; the loop reads until
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.MatchmakingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one MatchmakingConfiguration JSON object. The model holds no members yet, so every key is
 * skipped.
 */
internal fun deserializeMatchmakingConfigurationDocument(deserializer: Deserializer): MatchmakingConfiguration {
    val builder = MatchmakingConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even though no member was set from the input.
    builder.correctErrors()
    return builder.build()
}
