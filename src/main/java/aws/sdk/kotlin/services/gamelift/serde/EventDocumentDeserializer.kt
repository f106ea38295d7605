/*
 * Reads one Event from a CBOR stream by pairing each expected key with a field descriptor, then
 * walking the struct's fields in whatever order they arrive and copying each value into a builder.
 * Keys that are not listed are skipped. Once the struct ends, the builder is finished with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Event
import aws.sdk.kotlin.services.gamelift.model.EventCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEventDocument(deserializer: CborDeserializer): Event {
    val builder = Event.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Count"))
    val EVENTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EventCode"))
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventId"))
    val EVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EventTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val PRESIGNEDLOGURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PreSignedLogUrl"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))

    // Each descriptor gets its index when it is registered here, and the when in the loop matches
    // on those indices, so a field is read only if it has both an entry here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Event"))
        field(COUNT_DESCRIPTOR)
        field(EVENTCODE_DESCRIPTOR)
        field(EVENTID_DESCRIPTOR)
        field(EVENTTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(PRESIGNEDLOGURL_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the struct, which ends the loop; any
            // other unmatched index falls to skipValue, which consumes that value so the stream
            // stays aligned on the next key.
            when(findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                EVENTCODE_DESCRIPTOR.index -> builder.eventCode = EventCode.fromValue(deserializeString())
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // The timestamp is read as seconds since the Unix epoch, so a stored 90 becomes
                // the instant 90 seconds after it.
                EVENTTIME_DESCRIPTOR.index -> builder.eventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                PRESIGNEDLOGURL_DESCRIPTOR.index -> builder.preSignedLogUrl = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
