/*
 * Builds the UpdateAlias HTTP request: a POST to the operation's fixed rpcv2 path, with a CBOR
 * body produced by serializeUpdateAliasOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAliasOperationSerializer : HttpSerializer.NonStreaming<UpdateAliasRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateAlias"
        builder.body = serializeUpdateAliasOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
