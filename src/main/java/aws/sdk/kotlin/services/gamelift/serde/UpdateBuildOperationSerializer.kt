/*
 * Builds the UpdateBuild HTTP request: a POST to the operation's fixed rpcv2 path, with a CBOR
 * body produced by serializeUpdateBuildOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateBuildRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateBuildOperationSerializer : HttpSerializer.NonStreaming<UpdateBuildRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateBuild"
        builder.body = serializeUpdateBuildOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
