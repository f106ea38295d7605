/*
 * Builds the HTTP request for the CreateMatchmakingRuleSet operation: a POST to a fixed operation
 * path whose body is the CBOR encoding produced by serializeCreateMatchmakingRuleSetOperationBody,
 * sent with a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateMatchmakingRuleSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMatchmakingRuleSetOperationSerializer : HttpSerializer.NonStreaming<CreateMatchmakingRuleSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMatchmakingRuleSetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/GameLift/operation/CreateMatchmakingRuleSet"
        body = serializeCreateMatchmakingRuleSetOperationBody(context, input)
        // The content type is applied after the body has been assigned, through setMissing rather
        // than a plain set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
