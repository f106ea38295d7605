/*
 * Builds a GameServer from a serialized struct whose keys may arrive in any order. Each expected
 * key gets a field descriptor, and those descriptors are registered on one object descriptor. The
 * loop then asks the deserializer for the next key's field index and routes it to the matching
 * builder property. Values are decoded as plain strings, enum strings or epoch-second timestamps,
 * and unknown keys are skipped. Once input is exhausted, the builder goes through correctErrors
 * and then build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameServer
import aws.sdk.kotlin.services.gamelift.model.GameServerClaimStatus
import aws.sdk.kotlin.services.gamelift.model.GameServerUtilizationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one GameServer object from CBOR or JSON; keys missing from the input leave the builder field unset.
 */
internal fun deserializeGameServerDocument(deserializer: Deserializer): GameServer {
    val builder = GameServer.Builder()

    // Every descriptor carries the same wire name for CBOR and JSON, so one set of descriptors
    // serves both formats; SerialKind tells the reader which value type to expect.
    val CLAIMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ClaimStatus"), JsonSerialName("ClaimStatus"))
    val CONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionInfo"), JsonSerialName("ConnectionInfo"))
    val GAMESERVERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerData"), JsonSerialName("GameServerData"))
    val GAMESERVERGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupArn"), JsonSerialName("GameServerGroupArn"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"), JsonSerialName("GameServerGroupName"))
    val GAMESERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerId"), JsonSerialName("GameServerId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"), JsonSerialName("InstanceId"))
    val LASTCLAIMTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastClaimTime"), JsonSerialName("LastClaimTime"))
    val LASTHEALTHCHECKTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastHealthCheckTime"), JsonSerialName("LastHealthCheckTime"))
    val REGISTRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("RegistrationTime"), JsonSerialName("RegistrationTime"))
    val UTILIZATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UtilizationStatus"), JsonSerialName("UtilizationStatus"))

    // A field descriptor only gets matched in the loop below once it is registered here; one left
    // out would never match its key, and that key's value would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameServer"))
        field(CLAIMSTATUS_DESCRIPTOR)
        field(CONNECTIONINFO_DESCRIPTOR)
        field(GAMESERVERDATA_DESCRIPTOR)
        field(GAMESERVERGROUPARN_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(GAMESERVERID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(LASTCLAIMTIME_DESCRIPTOR)
        field(LASTHEALTHCHECKTIME_DESCRIPTOR)
        field(REGISTRATIONTIME_DESCRIPTOR)
        field(UTILIZATIONSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps reading until no keys remain; if a key appears twice, both values are
        // read and the later one overwrites the builder property.
        while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as raw strings and are converted by fromValue, so the wire
                // text must match the enum's values.
                CLAIMSTATUS_DESCRIPTOR.index -> builder.claimStatus = GameServerClaimStatus.fromValue(deserializeString())
                CONNECTIONINFO_DESCRIPTOR.index -> builder.connectionInfo = deserializeString()
                GAMESERVERDATA_DESCRIPTOR.index -> builder.gameServerData = deserializeString()
                GAMESERVERGROUPARN_DESCRIPTOR.index -> builder.gameServerGroupArn = deserializeString()
                GAMESERVERGROUPNAME_DESCRIPTOR.index -> builder.gameServerGroupName = deserializeString()
                GAMESERVERID_DESCRIPTOR.index -> builder.gameServerId = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                // Timestamps are read as numeric epoch seconds; for example, a value of 90 means
                // 90 seconds after the Unix epoch.
                LASTCLAIMTIME_DESCRIPTOR.index -> builder.lastClaimTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTHEALTHCHECKTIME_DESCRIPTOR.index -> builder.lastHealthCheckTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGISTRATIONTIME_DESCRIPTOR.index -> builder.registrationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UTILIZATIONSTATUS_DESCRIPTOR.index -> builder.utilizationStatus = GameServerUtilizationStatus.fromValue(deserializeString())
                // A null index means the struct has no more keys. Any other unmatched index is an
                // unknown key, whose value must still be consumed by skipValue so the reader lands
                // on the next key.
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
