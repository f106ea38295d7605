package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every field travels in the JSON body, so the path is always the root.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteGameServerGroupOperationBody(context, input))
        // The header is only added for a non-empty body. setMissing leaves any Content-Type
        // already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
