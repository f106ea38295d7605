/*
 * Reads one FleetAttributes structure from a CBOR stream into a FleetAttributes.Builder and
 * returns the built result. Each known key gets a field descriptor, and all of them are registered
 * in one object descriptor. A loop then reads keys one at a time and routes each value by the
 * index of the descriptor it matched. Strings go straight onto the builder, enum keys are read as
 * strings and mapped through fromValue, timestamps are read as epoch seconds, and three lists are
 * gathered element by element. Four nested structs are passed to their own document deserializers,
 * which share this deserializer and its stream position.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ComputeType
import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType
import aws.sdk.kotlin.services.gamelift.model.FleetAction
import aws.sdk.kotlin.services.gamelift.model.FleetAttributes
import aws.sdk.kotlin.services.gamelift.model.FleetStatus
import aws.sdk.kotlin.services.gamelift.model.FleetType
import aws.sdk.kotlin.services.gamelift.model.InstanceRoleCredentialsProvider
import aws.sdk.kotlin.services.gamelift.model.OperatingSystem
import aws.sdk.kotlin.services.gamelift.model.PlayerGatewayMode
import aws.sdk.kotlin.services.gamelift.model.ProtectionPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be at the start of a FleetAttributes map; on return the whole
 * struct, including its nested structs and lists, has been consumed.
 */
internal fun deserializeFleetAttributesDocument(deserializer: CborDeserializer): FleetAttributes {
    val builder = FleetAttributes.Builder()
    // Descriptors are created afresh on every call, and each pairs a CBOR key with the kind of
    // value expected under it; the three List descriptors are passed again to deserializeList
    // below.
    val ANYWHERECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AnywhereConfiguration"))
    val BUILDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildArn"))
    val BUILDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"))
    val CERTIFICATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CertificateConfiguration"))
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComputeType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val FLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FleetType"))
    val INSTANCEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceRoleArn"))
    val INSTANCEROLECREDENTIALSPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceRoleCredentialsProvider"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceType"))
    val LOGPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LogPaths"))
    val METRICGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MetricGroups"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NewGameSessionProtectionPolicy"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"))
    val PLAYERGATEWAYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PlayerGatewayConfiguration"))
    val PLAYERGATEWAYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayMode"))
    val RESOURCECREATIONLIMITPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceCreationLimitPolicy"))
    val SCRIPTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptArn"))
    val SCRIPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val SERVERLAUNCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerLaunchParameters"))
    val SERVERLAUNCHPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerLaunchPath"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    val STOPPEDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StoppedActions"))
    val TERMINATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("TerminationTime"))
    // Registering the descriptors here gives each one its index within this object, and the when
    // branches below compare against those indices, so every descriptor the loop matches on must
    // be listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FleetAttributes"))
        field(ANYWHERECONFIGURATION_DESCRIPTOR)
        field(BUILDARN_DESCRIPTOR)
        field(BUILDID_DESCRIPTOR)
        field(CERTIFICATECONFIGURATION_DESCRIPTOR)
        field(COMPUTETYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(FLEETTYPE_DESCRIPTOR)
        field(INSTANCEROLEARN_DESCRIPTOR)
        field(INSTANCEROLECREDENTIALSPROVIDER_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LOGPATHS_DESCRIPTOR)
        field(METRICGROUPS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(PLAYERGATEWAYCONFIGURATION_DESCRIPTOR)
        field(PLAYERGATEWAYMODE_DESCRIPTOR)
        field(RESOURCECREATIONLIMITPOLICY_DESCRIPTOR)
        field(SCRIPTARN_DESCRIPTOR)
        field(SCRIPTID_DESCRIPTOR)
        field(SERVERLAUNCHPARAMETERS_DESCRIPTOR)
        field(SERVERLAUNCHPATH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPPEDACTIONS_DESCRIPTOR)
        field(TERMINATIONTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next key's descriptor, null once the
            // struct has no entries left, or some other value for a key not described here, which
            // falls through to skipValue. If a key appears twice, its branch runs twice and the
            // later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                // Nested structs are read by their own document deserializers on the same
                // deserializer, so each consumes exactly that value and leaves the stream at the
                // next key.
                ANYWHERECONFIGURATION_DESCRIPTOR.index -> builder.anywhereConfiguration = deserializeAnywhereConfigurationDocument(deserializer)
                BUILDARN_DESCRIPTOR.index -> builder.buildArn = deserializeString()
                BUILDID_DESCRIPTOR.index -> builder.buildId = deserializeString()
                CERTIFICATECONFIGURATION_DESCRIPTOR.index -> builder.certificateConfiguration = deserializeCertificateConfigurationDocument(deserializer)
                // Enum fields arrive as strings and are turned into enum values by each enum's
                // fromValue; a ComputeType key holding the text form of a compute type yields the
                // matching ComputeType value.
                COMPUTETYPE_DESCRIPTOR.index -> builder.computeType = deserializeString().let { ComputeType.fromValue(it) }
                // Timestamps are read as a count of seconds since the Unix epoch, so a value of
                // 1700000000 becomes the Instant for that second.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                FLEETTYPE_DESCRIPTOR.index -> builder.fleetType = deserializeString().let { FleetType.fromValue(it) }
                INSTANCEROLEARN_DESCRIPTOR.index -> builder.instanceRoleArn = deserializeString()
                INSTANCEROLECREDENTIALSPROVIDER_DESCRIPTOR.index -> builder.instanceRoleCredentialsProvider = deserializeString().let { InstanceRoleCredentialsProvider.fromValue(it) }
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString().let { Ec2InstanceType.fromValue(it) }
                // Lists are read element by element into a fresh mutable list; an empty CBOR array
                // yields an empty list, which is still assigned, rather than leaving logPaths
                // unset.
                LOGPATHS_DESCRIPTOR.index -> builder.logPaths = deserializer.deserializeList(LOGPATHS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected with DeserializationException instead of
                            // being stored, so the list never holds nulls; one null in an array
                            // such as [a, null] aborts the read of the whole struct.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'LogPaths'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                METRICGROUPS_DESCRIPTOR.index -> builder.metricGroups = deserializer.deserializeList(METRICGROUPS_DESCRIPTOR) {
                        val col1 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Same rule as LogPaths: every element must be a present string, or
                            // the read fails.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'MetricGroups'.") }
                            col1.add(el0)
                        }
                        col1
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR.index -> builder.newGameSessionProtectionPolicy = deserializeString().let { ProtectionPolicy.fromValue(it) }
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = deserializeString().let { OperatingSystem.fromValue(it) }
                PLAYERGATEWAYCONFIGURATION_DESCRIPTOR.index -> builder.playerGatewayConfiguration = deserializePlayerGatewayConfigurationDocument(deserializer)
                PLAYERGATEWAYMODE_DESCRIPTOR.index -> builder.playerGatewayMode = deserializeString().let { PlayerGatewayMode.fromValue(it) }
                RESOURCECREATIONLIMITPOLICY_DESCRIPTOR.index -> builder.resourceCreationLimitPolicy = deserializeResourceCreationLimitPolicyDocument(deserializer)
                SCRIPTARN_DESCRIPTOR.index -> builder.scriptArn = deserializeString()
                SCRIPTID_DESCRIPTOR.index -> builder.scriptId = deserializeString()
                SERVERLAUNCHPARAMETERS_DESCRIPTOR.index -> builder.serverLaunchParameters = deserializeString()
                SERVERLAUNCHPATH_DESCRIPTOR.index -> builder.serverLaunchPath = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FleetStatus.fromValue(it) }
                STOPPEDACTIONS_DESCRIPTOR.index -> builder.stoppedActions = deserializer.deserializeList(STOPPEDACTIONS_DESCRIPTOR) {
                        val col2 = mutableListOf<FleetAction>()
                        while (hasNextElement()) {
                            // Each StoppedActions element must be present and is mapped through
                            // FleetAction.fromValue, so the builder receives a list of FleetAction
                            // values rather than raw strings.
                            val el0 = if (nextHasValue()) { deserializeString().let { FleetAction.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'StoppedActions'.") }
                            col2.add(el0)
                        }
                        col2
                    }
                TERMINATIONTIME_DESCRIPTOR.index -> builder.terminationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the struct has ended; apart from a thrown exception, this is
                // the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the loop has consumed the whole struct; keys that never appeared
    // are not assigned by this function, and correctErrors runs on the builder before build is
    // called.
    return builder.apply { correctErrors() }.build()
}
