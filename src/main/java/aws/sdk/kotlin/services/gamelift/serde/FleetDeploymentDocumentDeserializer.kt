/*
 * Reads one FleetDeployment structure from a CBOR stream into a builder and returns the built
 * object. Each field descriptor pairs a CBOR key with its kind, and the object descriptor
 * registers all of them. The struct loop then matches each key it meets to a descriptor index and
 * stores the decoded value. Keys may arrive in any order and unknown keys are skipped. The nested
 * deployment configuration is read by another document reader that shares the same deserializer,
 * and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeploymentStatus
import aws.sdk.kotlin.services.gamelift.model.FleetDeployment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller supplies the deserializer, which must be at the start of a FleetDeployment map
 * because deserializeStruct begins reading there.
 */
fun deserializeFleetDeploymentDocument(deserializer: CborDeserializer) : FleetDeployment {
    val builder = FleetDeployment.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
    val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeploymentConfiguration"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeploymentId"))
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DeploymentStatus"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMESERVERBINARYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerBinaryArn"))
    val PERINSTANCEBINARYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PerInstanceBinaryArn"))
    val ROLLBACKGAMESERVERBINARYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RollbackGameServerBinaryArn"))
    val ROLLBACKPERINSTANCEBINARYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RollbackPerInstanceBinaryArn"))
    
    // The branches below compare findNextFieldIndex against these descriptors' indexes, so a
    // descriptor left out of this list would never be matched and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FleetDeployment"))
        field(CREATIONTIME_DESCRIPTOR)
        field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMESERVERBINARYARN_DESCRIPTOR)
        field(PERINSTANCEBINARYARN_DESCRIPTOR)
        field(ROLLBACKGAMESERVERBINARYARN_DESCRIPTOR)
        field(ROLLBACKPERINSTANCEBINARYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is decoded as epoch seconds, so a value of 60 yields the Instant
                // one minute after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The same deserializer is passed on, so the nested struct's fields are consumed
                // in place before this loop looks for the next key.
                DEPLOYMENTCONFIGURATION_DESCRIPTOR.index -> builder.deploymentConfiguration = deserializeDeploymentConfigurationDocument(deserializer)
                DEPLOYMENTID_DESCRIPTOR.index -> builder.deploymentId = deserializeString()
                // The status arrives as a CBOR string and is turned into a DeploymentStatus
                // through fromValue.
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = deserializeString().let { DeploymentStatus.fromValue(it) }
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                GAMESERVERBINARYARN_DESCRIPTOR.index -> builder.gameServerBinaryArn = deserializeString()
                PERINSTANCEBINARYARN_DESCRIPTOR.index -> builder.perInstanceBinaryArn = deserializeString()
                ROLLBACKGAMESERVERBINARYARN_DESCRIPTOR.index -> builder.rollbackGameServerBinaryArn = deserializeString()
                ROLLBACKPERINSTANCEBINARYARN_DESCRIPTOR.index -> builder.rollbackPerInstanceBinaryArn = deserializeString()
                // Null marks the end of the map and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on every path before build, including when the map held no known keys.
    return builder.apply {
        correctErrors()
    }.build()
}
