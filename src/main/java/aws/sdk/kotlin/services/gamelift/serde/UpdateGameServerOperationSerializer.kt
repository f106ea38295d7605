/*
 * Builds the HTTP request for UpdateGameServer: a POST to the operation's fixed encoded path, with
 * its body from serializeUpdateGameServerOperationBody and a CBOR Content-Type unless one is
 * already set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateGameServerOperationSerializer : HttpSerializer.NonStreaming<UpdateGameServerRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGameServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        // The path names both the service and the operation; no member of the request goes into
        // the URL.
        builder.url.path.setEncoded("/service/GameLift/operation/UpdateGameServer")

        builder.body = serializeUpdateGameServerOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
