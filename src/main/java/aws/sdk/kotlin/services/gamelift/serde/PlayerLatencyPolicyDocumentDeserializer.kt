/*
 * Reads a PlayerLatencyPolicy from a structure of two integer fields. A loop asks for the next
 * known field index and stores the integer in the matching builder property. It skips anything
 * unknown and stops on null, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PlayerLatencyPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePlayerLatencyPolicyDocument(deserializer: Deserializer): PlayerLatencyPolicy {
    val builder = PlayerLatencyPolicy.Builder()
    val MAXIMUMINDIVIDUALPLAYERLATENCYMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumIndividualPlayerLatencyMilliseconds"))
    val POLICYDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PolicyDurationSeconds"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMINDIVIDUALPLAYERLATENCYMILLISECONDS_DESCRIPTOR)
        field(POLICYDURATIONSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Input with both keys fills both properties, while input with only
                // PolicyDurationSeconds leaves the latency limit unset on the builder.
                MAXIMUMINDIVIDUALPLAYERLATENCYMILLISECONDS_DESCRIPTOR.index -> builder.maximumIndividualPlayerLatencyMilliseconds = deserializeInt()
                POLICYDURATIONSECONDS_DESCRIPTOR.index -> builder.policyDurationSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue() 
            }
        }
    }
    
    // Called only after the loop ends, so it sees every parsed value.
    builder.correctErrors()
    return builder.build()
}
