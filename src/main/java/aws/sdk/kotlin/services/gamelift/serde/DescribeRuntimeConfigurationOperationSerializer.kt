/*
 * Builds the HTTP request for DescribeRuntimeConfiguration as a POST to a fixed operation path,
 * with a CBOR body produced by serializeDescribeRuntimeConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeRuntimeConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRuntimeConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeRuntimeConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRuntimeConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/GameLift/operation/DescribeRuntimeConfiguration"
        }

        body = serializeDescribeRuntimeConfigurationOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder unchanged.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
