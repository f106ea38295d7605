/*
 * Reads one FleetUtilization structure from a CBOR stream into a builder and returns the built
 * object. Descriptors map each CBOR key to a kind, and the struct loop stores each matched value
 * on the builder. Keys may come in any order, and unknown keys are skipped without being stored.
 * Four of the fields are integer counts and the other three are strings.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FleetUtilization
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Expects the caller's deserializer to sit at the start of a FleetUtilization map, because
 * deserializeStruct begins reading there.
 */
fun deserializeFleetUtilizationDocument(deserializer: CborDeserializer) : FleetUtilization {
    val builder = FleetUtilization.Builder()
    val ACTIVEGAMESESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ActiveGameSessionCount"))
    val ACTIVESERVERPROCESSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ActiveServerProcessCount"))
    val CURRENTPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CurrentPlayerSessionCount"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumPlayerSessionCount"))
    
    // Registering the descriptors here is what lets findNextFieldIndex report their indexes, and
    // the when branches below compare against them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FleetUtilization"))
        field(ACTIVEGAMESESSIONCOUNT_DESCRIPTOR)
        field(ACTIVESERVERPROCESSCOUNT_DESCRIPTOR)
        field(CURRENTPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Counts are read with deserializeInt, so each one must fit in a Kotlin Int.
                ACTIVEGAMESESSIONCOUNT_DESCRIPTOR.index -> builder.activeGameSessionCount = deserializeInt()
                ACTIVESERVERPROCESSCOUNT_DESCRIPTOR.index -> builder.activeServerProcessCount = deserializeInt()
                CURRENTPLAYERSESSIONCOUNT_DESCRIPTOR.index -> builder.currentPlayerSessionCount = deserializeInt()
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR.index -> builder.maximumPlayerSessionCount = deserializeInt()
                // Null marks the end of the map and is the only way out of the loop. An absent key
                // leaves its builder property unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build on every path, including when the map held none of the known
    // keys.
    return builder.apply {
        correctErrors()
    }.build()
}
