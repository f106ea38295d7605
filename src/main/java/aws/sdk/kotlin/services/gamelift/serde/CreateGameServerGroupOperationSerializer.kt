/*
 * Builds the CreateGameServerGroup request as a POST to its fixed operation path, with a CBOR body
 * from serializeCreateGameServerGroupOperationBody. Content-Type becomes application/cbor only
 * when the builder has none yet, because setMissing leaves an existing header untouched.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameServerGroupRequest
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

class CreateGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<CreateGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateGameServerGroup"
        }
        builder.body = serializeCreateGameServerGroupOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a CreateGameServerGroupRequest as a CBOR map whose keys are the request's member names.
 * Each member is written only when it is non-null. Nested structures go to their own document
 * serializers: the auto scaling policy, each instance definition, the launch template and each tag.
 */
internal fun serializeCreateGameServerGroupOperationBody(context: ExecutionContext, input: CreateGameServerGroupRequest): HttpBody {

    val serializer = CborSerializer()

    val AUTOSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AutoScalingPolicy"))
    val BALANCINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BalancingStrategy"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val GAMESERVERPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("GameServerProtectionPolicy"))
    val INSTANCEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceDefinitions"))
    val LAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LaunchTemplate"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateGameServerGroupRequest"))
        field(AUTOSCALINGPOLICY_DESCRIPTOR)
        field(BALANCINGSTRATEGY_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR)
        field(INSTANCEDEFINITIONS_DESCRIPTOR)
        field(LAUNCHTEMPLATE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.autoScalingPolicy?.let {
            field(AUTOSCALINGPOLICY_DESCRIPTOR, it, ::serializeGameServerGroupAutoScalingPolicyDocument)
        }
        input.balancingStrategy?.let {
            field(BALANCINGSTRATEGY_DESCRIPTOR, it.value)
        }
        input.gameServerGroupName?.let {
            field(GAMESERVERGROUPNAME_DESCRIPTOR, it)
        }
        input.gameServerProtectionPolicy?.let {
            field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR, it.value)
        }
        if (input.instanceDefinitions != null) {
            listField(INSTANCEDEFINITIONS_DESCRIPTOR) {
                for (el0 in input.instanceDefinitions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceDefinitionDocument))
                }
            }
        }
        input.launchTemplate?.let {
            field(LAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeLaunchTemplateSpecificationDocument)
        }
        input.roleArn?.let {
            field(ROLEARN_DESCRIPTOR, it)
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toHttpBody()
}
