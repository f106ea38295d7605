/*
 * Builds the HTTP request for CreateFleet as a POST to a fixed operation path, with the request
 * serialized as a CBOR body. Content-Type is set through setMissing, so a value already on the
 * builder is kept.
 */
/*
 * Builds the CBOR request body for a CreateFleet call from a CreateFleetRequest. The one function
 * declares a field descriptor for each request member, pairing a serial kind with its CBOR name,
 * and registers them all in an object descriptor. It then walks the request inside a single
 * struct, writing only the members that are non-null. Nested structures and list elements are
 * handed to the matching serialize...Document functions, while strings and enum values are written
 * directly. The filled serializer is finally turned into the HttpBody that is returned.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateFleet"
        }
        builder.body = serializeCreateFleetOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each call creates its own serializer and descriptors, so no state is shared between calls or
 * requests.
 */
internal fun serializeCreateFleetOperationBody(context: ExecutionContext, input: CreateFleetRequest): HttpBody {
    // The serializer collects the encoded output; every write must happen inside the
    // serializeStruct block before toHttpBody is called at the end.
    val serializer = CborSerializer()
    // A Struct-kind descriptor is always written by passing a nested document serializer to field,
    // as with anywhereConfiguration below.
    val ANYWHERECONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AnywhereConfiguration"))
    val BUILDID_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"))
    val CERTIFICATECONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CertificateConfiguration"))
    // Enum-kind descriptors are paired with the enum's value property when written, not with the
    // enum object itself.
    val COMPUTETYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComputeType"))
    val DESCRIPTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    // List-kind descriptors are written through listField, which wraps the per-element writes in a
    // single array entry.
    val EC2INBOUNDPERMISSIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, CborSerialName("EC2InboundPermissions"))
    val EC2INSTANCETYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EC2InstanceType"))
    val FLEETTYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FleetType"))
    val INSTANCEROLEARN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceRoleArn"))
    val INSTANCEROLECREDENTIALSPROVIDER_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceRoleCredentialsProvider"))
    val LOCATIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, CborSerialName("Locations"))
    val LOGPATHS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, CborSerialName("LogPaths"))
    val METRICGROUPS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, CborSerialName("MetricGroups"))
    val NAME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NewGameSessionProtectionPolicy"))
    val PEERVPCAWSACCOUNTID_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("PeerVpcAwsAccountId"))
    val PEERVPCID_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("PeerVpcId"))
    val PLAYERGATEWAYCONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PlayerGatewayConfiguration"))
    val PLAYERGATEWAYMODE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayMode"))
    val RESOURCECREATIONLIMITPOLICY_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceCreationLimitPolicy"))
    val RUNTIMECONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RuntimeConfiguration"))
    val SCRIPTID_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val SERVERLAUNCHPARAMETERS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerLaunchParameters"))
    val SERVERLAUNCHPATH_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerLaunchPath"))
    val TAGS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    // Collects every member descriptor under the struct's CBOR name so serializeStruct knows the
    // full shape it is writing.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateFleetRequest"))
        field(ANYWHERECONFIGURATION_DESCRIPTOR)
        field(BUILDID_DESCRIPTOR)
        field(CERTIFICATECONFIGURATION_DESCRIPTOR)
        field(COMPUTETYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EC2INBOUNDPERMISSIONS_DESCRIPTOR)
        field(EC2INSTANCETYPE_DESCRIPTOR)
        field(FLEETTYPE_DESCRIPTOR)
        field(INSTANCEROLEARN_DESCRIPTOR)
        field(INSTANCEROLECREDENTIALSPROVIDER_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
        field(LOGPATHS_DESCRIPTOR)
        field(METRICGROUPS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR)
        field(PEERVPCAWSACCOUNTID_DESCRIPTOR)
        field(PEERVPCID_DESCRIPTOR)
        field(PLAYERGATEWAYCONFIGURATION_DESCRIPTOR)
        field(PLAYERGATEWAYMODE_DESCRIPTOR)
        field(RESOURCECREATIONLIMITPOLICY_DESCRIPTOR)
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
        field(SCRIPTID_DESCRIPTOR)
        field(SERVERLAUNCHPARAMETERS_DESCRIPTOR)
        field(SERVERLAUNCHPATH_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Opens one CBOR map for the request and closes it after the block, so a member is absent
    // rather than null when its property is null. For example, a request with only name "x" and
    // buildId "b" set yields a map with exactly two entries, BuildId and Name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference writes the nested structure's own fields inside this entry.
        input.anywhereConfiguration?.let { field(ANYWHERECONFIGURATION_DESCRIPTOR, it, ::serializeAnywhereConfigurationDocument) }
        input.buildId?.let { field(BUILDID_DESCRIPTOR, it)  }
        input.certificateConfiguration?.let { field(CERTIFICATECONFIGURATION_DESCRIPTOR, it, ::serializeCertificateConfigurationDocument) }
        // For example, a compute type whose value is some string s is encoded as the plain string
        // s under ComputeType.
        input.computeType?.let { field(COMPUTETYPE_DESCRIPTOR, it.value)  }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it)  }
        // A null list is skipped entirely, while an empty but non-null list still writes the
        // EC2InboundPermissions key with an empty array, because the loop simply runs zero times.
        if (input.ec2InboundPermissions != null) {
            listField(EC2INBOUNDPERMISSIONS_DESCRIPTOR) {
                for (element in input.ec2InboundPermissions) {
                    // asSdkSerializable binds each element to its document serializer so the list
                    // writer can encode it as a nested structure.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeIpPermissionDocument))
                }
            }
        }
        input.ec2InstanceType?.let { field(EC2INSTANCETYPE_DESCRIPTOR, it.value)  }
        input.fleetType?.let { field(FLEETTYPE_DESCRIPTOR, it.value)  }
        input.instanceRoleArn?.let { field(INSTANCEROLEARN_DESCRIPTOR, it)  }
        input.instanceRoleCredentialsProvider?.let { field(INSTANCEROLECREDENTIALSPROVIDER_DESCRIPTOR, it.value)  }
        // Locations follows the same rule: null omits the key, and empty writes an empty array.
        if (input.locations != null) {
            listField(LOCATIONS_DESCRIPTOR) {
                for (element in input.locations) {
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeLocationConfigurationDocument))
                }
            }
        }
        if (input.logPaths != null) {
            listField(LOGPATHS_DESCRIPTOR) {
                for (element in input.logPaths) {
                    // Log paths are plain strings, so each one is written directly with no
                    // wrapper.
                    serializeString(element)
                }
            }
        }
        if (input.metricGroups != null) {
            listField(METRICGROUPS_DESCRIPTOR) {
                for (element in input.metricGroups) {
                    serializeString(element)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it)  }
        // As with the other enums, only the string value is sent.
        input.newGameSessionProtectionPolicy?.let { field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR, it.value)  }
        input.peerVpcAwsAccountId?.let { field(PEERVPCAWSACCOUNTID_DESCRIPTOR, it)  }
        input.peerVpcId?.let { field(PEERVPCID_DESCRIPTOR, it)  }
        // The player gateway configuration is a nested structure, while playerGatewayMode just
        // below is a flat enum value.
        input.playerGatewayConfiguration?.let { field(PLAYERGATEWAYCONFIGURATION_DESCRIPTOR, it, ::serializePlayerGatewayConfigurationDocument) }
        input.playerGatewayMode?.let { field(PLAYERGATEWAYMODE_DESCRIPTOR, it.value)  }
        input.resourceCreationLimitPolicy?.let { field(RESOURCECREATIONLIMITPOLICY_DESCRIPTOR, it, ::serializeResourceCreationLimitPolicyDocument) }
        input.runtimeConfiguration?.let { field(RUNTIMECONFIGURATION_DESCRIPTOR, it, ::serializeRuntimeConfigurationDocument) }
        input.scriptId?.let { field(SCRIPTID_DESCRIPTOR, it)  }
        input.serverLaunchParameters?.let { field(SERVERLAUNCHPARAMETERS_DESCRIPTOR, it)  }
        input.serverLaunchPath?.let { field(SERVERLAUNCHPATH_DESCRIPTOR, it)  }
        // Tags are written last; like every list here, each tag becomes a nested structure through
        // serializeTagDocument.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (element in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeTagDocument))
                }
            }
        }
    }
    // Converts everything written so far into the request body. Calling this before the struct
    // block finished would produce an incomplete map.
    return serializer.toHttpBody()
}
