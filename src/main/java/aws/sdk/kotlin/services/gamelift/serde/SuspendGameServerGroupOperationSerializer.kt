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

class SuspendGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<SuspendGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: SuspendGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/SuspendGameServerGroup"
        builder.body = serializeSuspendGameServerGroupOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
