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
