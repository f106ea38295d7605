/*
 * Builds the HTTP request for CreateBuild: a POST to a fixed operation path, with a body holding
 * the CBOR encoding produced by serializeCreateBuildOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateBuildRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateBuildOperationSerializer : HttpSerializer.NonStreaming<CreateBuildRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/CreateBuild"
        builder.body = serializeCreateBuildOperationBody(context, input)
        // setMissing keeps any Content-Type header that is already set and adds application/cbor
        // only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
