/*
 * Builds the HTTP request for DescribeCompute as a POST to a fixed operation path, with a CBOR
 * body from serializeDescribeComputeOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeComputeOperationSerializer : HttpSerializer.NonStreaming<DescribeComputeRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeComputeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeCompute"
        builder.body = serializeDescribeComputeOperationBody(context, input)
        // setMissing sets Content-Type only when no value is already present, so a header added
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
