/*
 * Builds the HTTP request for DescribeFleetLocationUtilization as a POST to a fixed operation
 * path. The CBOR body comes from serializeDescribeFleetLocationUtilizationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationUtilizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFleetLocationUtilizationOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetLocationUtilizationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetLocationUtilizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request field goes in the body; the encoded path carries no parameters.
            path.encoded = "/service/GameLift/operation/DescribeFleetLocationUtilization"
        }
        builder.body = serializeDescribeFleetLocationUtilizationOperationBody(context, input)
        // setMissing writes application/cbor only when no Content-Type is present, so a header set
        // earlier on the builder is not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
