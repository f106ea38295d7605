/*
 * Builds the DeleteScalingPolicy HTTP request as a POST to a fixed operation path, whose body is
 * the CBOR map produced by serializeDeleteScalingPolicyOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteScalingPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DeleteScalingPolicy"
        builder.body = serializeDeleteScalingPolicyOperationBody(context, input)
        // The CBOR content type is added only when the builder has no Content-Type header yet.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
