/*
 * Reads one Build from a struct into a model object. CreateBuild, DescribeBuild and UpdateBuild
 * read it from CBOR and ListBuilds from JSON, so each descriptor carries both serial names.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Build
import aws.sdk.kotlin.services.gamelift.model.BuildStatus
import aws.sdk.kotlin.services.gamelift.model.OperatingSystem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the nine Build keys onto a Build.Builder until the struct ends, converts each value to its
 * model type, and returns the built object with absent keys left null.
 */
internal fun deserializeBuildDocument(deserializer: Deserializer): Build {
    val builder = Build.Builder()
    val BUILDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildArn"), JsonSerialName("BuildArn"))
    val BUILDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"), JsonSerialName("BuildId"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"), JsonSerialName("CreationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"), JsonSerialName("Name"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"), JsonSerialName("OperatingSystem"))
    val SERVERSDKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerSdkVersion"), JsonSerialName("ServerSdkVersion"))
    val SIZEONDISK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("SizeOnDisk"), JsonSerialName("SizeOnDisk"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"), JsonSerialName("Status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"), JsonSerialName("Version"))
    // Registering each descriptor here is what lets findNextFieldIndex return its index; a key
    // whose descriptor is left out would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Build"))
        field(BUILDARN_DESCRIPTOR)
        field(BUILDID_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(SERVERSDKVERSION_DESCRIPTOR)
        field(SIZEONDISK_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDARN_DESCRIPTOR.index -> builder.buildArn = deserializeString()
                BUILDID_DESCRIPTOR.index -> builder.buildId = deserializeString()
                // CreationTime is decoded as epoch seconds, so a value of 60 becomes an Instant
                // one minute after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum is read as a plain string and handed to OperatingSystem.fromValue, so
                // how an unlisted value is treated depends on that function; Status is handled the
                // same way.
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = OperatingSystem.fromValue(deserializeString())
                SERVERSDKVERSION_DESCRIPTOR.index -> builder.serverSdkVersion = deserializeString()
                // SizeOnDisk is read as a Long, so sizes beyond the Int range still fit.
                SIZEONDISK_DESCRIPTOR.index -> builder.sizeOnDisk = deserializeLong()
                STATUS_DESCRIPTOR.index -> builder.status = BuildStatus.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // null means no keys remain; any key not matched above has its value consumed by
                // skipValue so that the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder just before build, after every key has been read.
    builder.correctErrors()
    return builder.build()
}
