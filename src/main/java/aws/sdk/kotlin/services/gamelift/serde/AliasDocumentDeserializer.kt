/*
 * Reads one Alias structure from a CBOR stream and returns it. A descriptor is declared for each
 * wire field and registered on an object descriptor. The loop then walks the fields the decoder
 * finds and sends each index to the matching builder property. The nested routing strategy is
 * passed to its own reader on the same deserializer. The Alias is built only after the loop ends
 * and correctErrors has run.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Alias
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAliasDocument(deserializer: CborDeserializer): Alias {
    val builder = Alias.Builder()
    val ALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasArn"))
    val ALIASID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasId"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val ROUTINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingStrategy"))
    // findNextFieldIndex matches names against this registered field list. A descriptor declared
    // above but not registered here would never be matched, and its value would fall through to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Alias"))
        field(ALIASARN_DESCRIPTOR)
        field(ALIASID_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROUTINGSTRATEGY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A field that appears twice keeps its later value, and a
        // missing field keeps the builder's default.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALIASARN_DESCRIPTOR.index -> builder.aliasArn = deserializeString()
                ALIASID_DESCRIPTOR.index -> builder.aliasId = deserializeString()
                // Both timestamps are read as epoch seconds, so a wire value of 60 becomes one
                // minute after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROUTINGSTRATEGY_DESCRIPTOR.index -> builder.routingStrategy = deserializeRoutingStrategyDocument(deserializer)
                // A null index means the struct has no more fields. Any name not listed above is
                // consumed by skipValue, so the stream stays aligned for the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
