/*
 * Turns a DescribeGameServerInstancesRequest into an HTTP POST request. The class sets the method
 * and the fixed operation path, then hands the body to
 * serializeDescribeGameServerInstancesOperationBody, which writes it as CBOR.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameServerInstancesOperationSerializer : HttpSerializer.NonStreaming<DescribeGameServerInstancesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeGameServerInstancesRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameServerInstances"
        builder.body = serializeDescribeGameServerInstancesOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise the body is labelled
        // as CBOR to match what the serializer wrote.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
