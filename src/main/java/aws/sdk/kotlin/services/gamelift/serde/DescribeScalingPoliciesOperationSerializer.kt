/*
 * Builds the HTTP request for DescribeScalingPolicies as a POST to a fixed operation path, taking
 * its CBOR body from serializeDescribeScalingPoliciesOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScalingPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeScalingPoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeScalingPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeScalingPoliciesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/GameLift/operation/DescribeScalingPolicies"
        }

        body = serializeDescribeScalingPoliciesOperationBody(context, input)
        // Only sets the CBOR Content-Type if no Content-Type header is present yet.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
