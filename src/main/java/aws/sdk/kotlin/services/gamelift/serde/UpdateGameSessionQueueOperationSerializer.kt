/*
 * Builds the HTTP request for UpdateGameSessionQueue: a POST to a fixed operation path, with a
 * CBOR body produced from the input.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionQueueRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateGameSessionQueueOperationSerializer : HttpSerializer.NonStreaming<UpdateGameSessionQueueRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGameSessionQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateGameSessionQueue"
        builder.body = serializeUpdateGameSessionQueueOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder; only when none is set does
        // it mark the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
