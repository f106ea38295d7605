/*
 * Builds the HTTP request for CreateGameSession: a POST to a fixed operation path, with a body holding
 * the CBOR encoding produced by serializeCreateGameSessionOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateGameSessionOperationSerializer : HttpSerializer.NonStreaming<CreateGameSessionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGameSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/CreateGameSession"
        builder.body = serializeCreateGameSessionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
