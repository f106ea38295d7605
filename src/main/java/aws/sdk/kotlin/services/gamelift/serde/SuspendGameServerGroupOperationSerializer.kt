/*
 * Builds the SuspendGameServerGroup request as a POST to its fixed operation path, with a CBOR
 * body from serializeSuspendGameServerGroupOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.SuspendGameServerGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class SuspendGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<SuspendGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: SuspendGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is selected by this fixed path; the body carries only the input members
        // and names no operation.
        builder.url.path.encoded = "/service/GameLift/operation/SuspendGameServerGroup"
        builder.body = serializeSuspendGameServerGroupOperationBody(context, input)
        // Content-Type is set with no check for an empty body, unlike the JSON serializers here;
        // setMissing keeps any value already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Returns an HttpBody rather than bytes, produced by toHttpBody once the struct is complete; the
 * struct carries the name SuspendGameServerGroupRequest through CborSerialName.
 */
internal fun serializeSuspendGameServerGroupOperationBody(context: ExecutionContext, input: SuspendGameServerGroupRequest): HttpBody {
    val serializer = CborSerializer()
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val SUSPENDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SuspendActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SuspendGameServerGroupRequest"))
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(SUSPENDACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        // A null suspendActions omits the field, while an empty list writes an empty
        // SuspendActions list.
        if (input.suspendActions != null) {
            listField(SUSPENDACTIONS_DESCRIPTOR) {
                for (el0 in input.suspendActions) {
                    // Each element is written as its value string, not as the element itself; two
                    // actions produce a list of their two value strings in input order.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
