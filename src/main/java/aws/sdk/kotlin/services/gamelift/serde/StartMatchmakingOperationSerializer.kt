/*
 * Builds the HTTP request for StartMatchmaking: a POST to a fixed operation path, with a CBOR body
 * produced by serializeStartMatchmakingOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchmakingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartMatchmakingOperationSerializer : HttpSerializer.NonStreaming<StartMatchmakingRequest> {
    override fun serialize(context: ExecutionContext, input: StartMatchmakingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and operation, which is how RPCv2 CBOR routes the call
        // instead of using URL parameters.
        builder.url.path.encoded = "/service/GameLift/operation/StartMatchmaking"
        builder.body = serializeStartMatchmakingOperationBody(context, input)
        // setMissing leaves any Content-Type that is already set unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
