/*
 * Builds the HTTP request for the DescribeGameSessionDetails call as a POST to its operation path, with
 * the body encoded by serializeDescribeGameSessionDetailsOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeGameSessionDetailsOperationSerializer : HttpSerializer.NonStreaming<DescribeGameSessionDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeGameSessionDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameSessionDetails"
        builder.body = serializeDescribeGameSessionDetailsOperationBody(context, input)
        // The header is set only when absent, so any Content-Type already on the builder stays in
        // place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
