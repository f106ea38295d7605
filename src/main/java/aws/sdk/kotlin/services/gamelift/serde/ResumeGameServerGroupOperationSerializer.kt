/*
 * Builds the ResumeGameServerGroup request as a POST to its fixed operation path, with a CBOR body
 * from serializeResumeGameServerGroupOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResumeGameServerGroupRequest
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

class ResumeGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<ResumeGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ResumeGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/ResumeGameServerGroup"
        builder.body = serializeResumeGameServerGroupOperationBody(context, input)
        // The CBOR content type is added only if no Content-Type header is already present, so a
        // header set before this point is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeResumeGameServerGroupOperationBody(context: ExecutionContext, input: ResumeGameServerGroupRequest): HttpBody {
    val serializer = CborSerializer()
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val RESUMEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResumeActions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResumeGameServerGroupRequest"))
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(RESUMEACTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the CBOR map rather than written as null.
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        // A null list omits ResumeActions entirely, while an empty list is written as [].
        if (input.resumeActions != null) {
            listField(RESUMEACTIONS_DESCRIPTOR) {
                for (el0 in input.resumeActions) {
                    // Enum elements are written as their wire string value, not as the Kotlin
                    // constant name.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toHttpBody()
}
