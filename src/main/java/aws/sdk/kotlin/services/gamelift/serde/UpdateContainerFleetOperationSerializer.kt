/*
 * Builds the CBOR request body for updating a container fleet. It declares a field descriptor for
 * each of the fourteen request members, registers all of them in one object descriptor, and then
 * writes a struct holding only the members that are non-null. Nested structures and lists of IP
 * permissions are handed to per-shape document serializers, and enum members are written as their
 * string value. The bytes gathered by the serializer become the returned HTTP body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateContainerFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class UpdateContainerFleetOperationSerializer : HttpSerializer.NonStreaming<UpdateContainerFleetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateContainerFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateContainerFleet"
        builder.body = serializeUpdateContainerFleetOperationBody(context, input)
        // Fills Content-Type only if it is absent, so any value set earlier stays in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeUpdateContainerFleetOperationBody(context: ExecutionContext, input: UpdateContainerFleetRequest): HttpBody {
    // A fresh serializer is made on each call, so no encoding state carries over between requests.
    val serializer = CborSerializer()
    // Descriptors are rebuilt on every call; SerialKind tells the serializer how to encode the
    // value, and CborSerialName gives the key written for it.
    val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeploymentConfiguration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMESERVERCONTAINERGROUPDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerContainerGroupDefinitionName"))
    val GAMESERVERCONTAINERGROUPSPERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("GameServerContainerGroupsPerInstance"))
    val GAMESESSIONCREATIONLIMITPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSessionCreationLimitPolicy"))
    val INSTANCECONNECTIONPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceConnectionPortRange"))
    val INSTANCEINBOUNDPERMISSIONAUTHORIZATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceInboundPermissionAuthorizations"))
    val INSTANCEINBOUNDPERMISSIONREVOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceInboundPermissionRevocations"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfiguration"))
    val METRICGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MetricGroups"))
    val NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NewGameSessionProtectionPolicy"))
    val PERINSTANCECONTAINERGROUPDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PerInstanceContainerGroupDefinitionName"))
    val REMOVEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RemoveAttributes"))
    // The object descriptor registers every field and names the struct through its trait;
    // serializeStruct below writes against this descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateContainerFleetRequest"))
        field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMESERVERCONTAINERGROUPDEFINITIONNAME_DESCRIPTOR)
        field(GAMESERVERCONTAINERGROUPSPERINSTANCE_DESCRIPTOR)
        field(GAMESESSIONCREATIONLIMITPOLICY_DESCRIPTOR)
        field(INSTANCECONNECTIONPORTRANGE_DESCRIPTOR)
        field(INSTANCEINBOUNDPERMISSIONAUTHORIZATIONS_DESCRIPTOR)
        field(INSTANCEINBOUNDPERMISSIONREVOCATIONS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(METRICGROUPS_DESCRIPTOR)
        field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR)
        field(PERINSTANCECONTAINERGROUPDEFINITIONNAME_DESCRIPTOR)
        field(REMOVEATTRIBUTES_DESCRIPTOR)
    }

    // Each member is written only when it is non-null, so a null member produces no key at all.
    // For example, a request with only fleetId set yields a struct with a single entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are not encoded inline; the referenced document function writes their
        // inner fields.
        input.deploymentConfiguration?.let { field(DEPLOYMENTCONFIGURATION_DESCRIPTOR, it, ::serializeDeploymentConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.gameServerContainerGroupDefinitionName?.let { field(GAMESERVERCONTAINERGROUPDEFINITIONNAME_DESCRIPTOR, it) }
        input.gameServerContainerGroupsPerInstance?.let { field(GAMESERVERCONTAINERGROUPSPERINSTANCE_DESCRIPTOR, it) }
        input.gameSessionCreationLimitPolicy?.let { field(GAMESESSIONCREATIONLIMITPOLICY_DESCRIPTOR, it, ::serializeGameSessionCreationLimitPolicyDocument) }
        input.instanceConnectionPortRange?.let { field(INSTANCECONNECTIONPORTRANGE_DESCRIPTOR, it, ::serializeConnectionPortRangeDocument) }
        // Each IpPermission is wrapped with asSdkSerializable so that
        // serializeIpPermissionDocument encodes it as a list element. An empty list is still
        // written as an empty list, whereas a null list is left out.
        input.instanceInboundPermissionAuthorizations?.let {
            listField(INSTANCEINBOUNDPERMISSIONAUTHORIZATIONS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeIpPermissionDocument))
                }
            }
        }
        // Revocations use the same element serializer and the same null versus empty handling as
        // authorizations.
        input.instanceInboundPermissionRevocations?.let {
            listField(INSTANCEINBOUNDPERMISSIONREVOCATIONS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeIpPermissionDocument))
                }
            }
        }
        input.logConfiguration?.let { field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
        // Metric groups are plain strings, so each element is written directly with no document
        // function.
        input.metricGroups?.let {
            listField(METRICGROUPS_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        // The enum is written as its underlying string value rather than as a nested structure.
        input.newGameSessionProtectionPolicy?.let { field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR, it.value) }
        input.perInstanceContainerGroupDefinitionName?.let { field(PERINSTANCECONTAINERGROUPDEFINITIONNAME_DESCRIPTOR, it) }
        input.removeAttributes?.let {
            listField(REMOVEATTRIBUTES_DESCRIPTOR) {
                for (el in it) {
                    // The attribute elements are enums, so each one is written as its string
                    // value.
                    serializeString(el.value)
                }
            }
        }
    }

    // This has to run after serializeStruct has finished, because it takes the bytes the
    // serializer has gathered up to that point.
    return serializer.toHttpBody()
}
