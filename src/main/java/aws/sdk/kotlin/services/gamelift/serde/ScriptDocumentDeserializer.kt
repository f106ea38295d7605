/*
 * Reads one Script from a CBOR map into a model object, using the same descriptor-and-loop scheme
 * as the ScalingPolicy reader. Each known key is registered as a field, and the loop decodes
 * matching entries onto a Script.Builder while skipping unknown keys. correctErrors then runs
 * before build. The StorageLocation entry is a nested map that deserializeS3LocationDocument
 * decodes on the same stream.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.sdk.kotlin.services.gamelift.model.Script

internal fun deserializeScriptDocument(deserializer: CborDeserializer): Script {
    val builder = Script.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NODEJSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeJsVersion"))
    val SCRIPTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptArn"))
    val SCRIPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val SIZEONDISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("SizeOnDisk"))
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StorageLocation"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Script"))
        field(CREATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NODEJSVERSION_DESCRIPTOR)
        field(SCRIPTARN_DESCRIPTOR)
        field(SCRIPTID_DESCRIPTOR)
        field(SIZEONDISK_DESCRIPTOR)
        field(STORAGELOCATION_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is read as epoch seconds, so an encoded 90 becomes an instant 90
                // seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NODEJSVERSION_DESCRIPTOR.index -> builder.nodeJsVersion = deserializeString()
                SCRIPTARN_DESCRIPTOR.index -> builder.scriptArn = deserializeString()
                SCRIPTID_DESCRIPTOR.index -> builder.scriptId = deserializeString()
                // SizeOnDisk uses deserializeLong to match its Long descriptor, so sizes beyond
                // the Int range are kept.
                SIZEONDISK_DESCRIPTOR.index -> builder.sizeOnDisk = deserializeLong()
                STORAGELOCATION_DESCRIPTOR.index -> builder.storageLocation = deserializeS3LocationDocument(deserializer)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Null marks the end of the map and is the only branch that leaves the loop
                // normally.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so it acts on every field read from the map.
    builder.correctErrors()
    return builder.build()
}
