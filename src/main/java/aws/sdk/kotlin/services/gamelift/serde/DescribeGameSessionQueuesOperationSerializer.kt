/*
 * Builds the HTTP request for the DescribeGameSessionQueues call: a POST to a fixed operation path
 * whose body is the CBOR encoding produced by serializeDescribeGameSessionQueuesOperationBody,
 * sent with a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeGameSessionQueuesOperationSerializer : HttpSerializer.NonStreaming<DescribeGameSessionQueuesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeGameSessionQueuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameSessionQueues"
        builder.body = serializeDescribeGameSessionQueuesOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
