/*
 * Builds the HTTP request for DescribeFleetLocationCapacity as a POST to a fixed operation path,
 * with a CBOR body produced by serializeDescribeFleetLocationCapacityOperationBody. Content-Type
 * is set to application/cbor only when it is absent, so a value already placed on the headers is
 * kept.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationCapacityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFleetLocationCapacityOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetLocationCapacityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetLocationCapacityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed for the operation, and the request fields travel only in the body,
            // never in the path or query.
            path.encoded = "/service/GameLift/operation/DescribeFleetLocationCapacity"
        }
        builder.body = serializeDescribeFleetLocationCapacityOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
