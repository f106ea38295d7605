/*
 * Turns an UpdateGameServerGroupRequest into an HTTP POST with a CBOR body, sent to a fixed
 * operation path. The serializer class sets the method, path and content type. It then passes the
 * request to the private body function, which declares one field descriptor per request member,
 * groups them into a struct descriptor and writes only the members that are set. Each call builds
 * fresh descriptors and a fresh CborSerializer, so no state is shared between requests.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        // setEncoded takes the path as already encoded, so it is used verbatim; no request member
        // goes into the URL.
        builder.url.path.setEncoded("/service/GameLift/operation/UpdateGameServerGroup")

        builder.body = serializeUpdateGameServerGroupOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder untouched and otherwise
        // marks the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private fun serializeUpdateGameServerGroupOperationBody(context: ExecutionContext, input: UpdateGameServerGroupRequest): HttpBody {
    val serializer = CborSerializer()

    val BALANCINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BalancingStrategy"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val GAMESERVERPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GameServerProtectionPolicy"))
    val INSTANCEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceDefinitions"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))

    // The struct descriptor ties the five field descriptors to the request's serial name; each
    // CborSerialName becomes the map key written for that member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateGameServerGroupRequest"))
        field(BALANCINGSTRATEGY_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR)
        field(INSTANCEDEFINITIONS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    // Each member is written only when it is non-null, so an unset member is left out of the CBOR
    // map rather than sent as null; enum members are written as their value string.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.balancingStrategy?.let { field(BALANCINGSTRATEGY_DESCRIPTOR, it.value) }
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        input.gameServerProtectionPolicy?.let { field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR, it.value) }
        if (input.instanceDefinitions != null) {
            listField(INSTANCEDEFINITIONS_DESCRIPTOR) {
                for (el0 in input.instanceDefinitions) {
                    // Each InstanceDefinition is written as a nested struct by
                    // serializeInstanceDefinitionDocument, in list order; an empty non-null list
                    // still produces an empty InstanceDefinitions array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceDefinitionDocument))
                }
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
