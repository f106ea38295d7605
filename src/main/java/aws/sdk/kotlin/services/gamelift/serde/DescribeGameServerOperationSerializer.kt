/*
 * Builds the HTTP request for DescribeGameServer as a POST to the operation's fixed path, with the
 * body encoded as CBOR by serializeDescribeGameServerOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameServerOperationSerializer : HttpSerializer.NonStreaming<DescribeGameServerRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeGameServerRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameServer"
        builder.body = serializeDescribeGameServerOperationBody(context, input)
        // Content-Type is set only if it is absent, so a value already placed on the builder wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
