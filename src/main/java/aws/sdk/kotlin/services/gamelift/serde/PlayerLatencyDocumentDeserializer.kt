/*
 * Reads a PlayerLatency from a structure. Three field descriptors are registered, then a loop
 * matches each incoming field index to a builder property until the deserializer reports no more
 * fields. Fields absent from the input stay unset on the builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.PlayerLatency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePlayerLatencyDocument(deserializer: Deserializer): PlayerLatency {
    val builder = PlayerLatency.Builder()
    val LATENCYINMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("LatencyInMilliseconds"))
    val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlayerId"))
    val REGIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegionIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATENCYINMILLISECONDS_DESCRIPTOR)
        field(PLAYERID_DESCRIPTOR)
        field(REGIONIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key seen twice overwrites the earlier value, and an unknown key such as "Foo"
            // matches no index, so its value is skipped.
            when (findNextFieldIndex()) {
                LATENCYINMILLISECONDS_DESCRIPTOR.index -> builder.latencyInMilliseconds = deserializeFloat()
                PLAYERID_DESCRIPTOR.index -> builder.playerId = deserializeString()
                REGIONIDENTIFIER_DESCRIPTOR.index -> builder.regionIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue() 
            }
        }
    }
    
    // Runs after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
