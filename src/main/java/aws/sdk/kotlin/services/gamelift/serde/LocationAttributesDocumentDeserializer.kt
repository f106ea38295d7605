/*
 * Reads a LocationAttributes from a Deserializer one field at a time. findNextFieldIndex is
 * matched against the indices of descriptors registered in OBJ_DESCRIPTOR. The nested
 * LocationState is handed to deserializeLocationStateDocument, StoppedActions becomes a list of
 * FleetAction values, and UpdateStatus becomes a LocationUpdateStatus. Unknown fields are skipped,
 * and once the fields run out the builder is corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FleetAction
import aws.sdk.kotlin.services.gamelift.model.LocationAttributes
import aws.sdk.kotlin.services.gamelift.model.LocationUpdateStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocationAttributesDocument(deserializer: Deserializer): LocationAttributes {
    val builder = LocationAttributes.Builder()
    val LOCATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LocationState"))
    val STOPPEDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StoppedActions"))
    val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UpdateStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONSTATE_DESCRIPTOR)
        field(STOPPEDACTIONS_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields can arrive in any order, so each pass of the loop dispatches on whichever
            // field comes next.
            when (findNextFieldIndex()) {
                LOCATIONSTATE_DESCRIPTOR.index -> builder.locationState = deserializeLocationStateDocument(deserializer)
                STOPPEDACTIONS_DESCRIPTOR.index -> builder.stoppedActions =
                    deserializer.deserializeList(STOPPEDACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<FleetAction>()
                        while (hasNextElement()) {
                            // A null element inside StoppedActions is rejected with an exception
                            // instead of being added to the list. Each string is turned into a
                            // FleetAction by fromValue.
                            val el0 = if (nextHasValue()) { deserializeString().let { FleetAction.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'StoppedActions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = LocationUpdateStatus.fromValue(deserializeString())
                // A null index marks the end of the object's fields and is the only way out of the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read, so it sees the final builder state just
    // before build().
    builder.correctErrors()
    return builder.build()
}
