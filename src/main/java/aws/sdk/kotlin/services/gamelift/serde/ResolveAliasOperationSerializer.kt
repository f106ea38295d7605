/*
 * Builds the HTTP request for the ResolveAlias call: a POST to a fixed operation path, with a CBOR
 * body produced by serializeResolveAliasOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResolveAliasOperationSerializer : HttpSerializer.NonStreaming<ResolveAliasRequest> {
    override fun serialize(context: ExecutionContext, input: ResolveAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/ResolveAlias"
        builder.body = serializeResolveAliasOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
