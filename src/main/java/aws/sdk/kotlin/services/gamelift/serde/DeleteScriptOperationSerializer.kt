/*
 * Builds the DeleteScript HTTP request as a POST to a fixed operation path, with the CBOR body
 * from serializeDeleteScriptOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScriptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteScriptOperationSerializer : HttpSerializer.NonStreaming<DeleteScriptRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DeleteScript"
        builder.body = serializeDeleteScriptOperationBody(context, input)
        // application/cbor is set only when no Content-Type header is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
