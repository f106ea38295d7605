/*
 * Turns an UpdateScriptRequest into a POST to a fixed operation path. All request data goes into
 * the CBOR body from serializeUpdateScriptOperationBody, and Content-Type is set to
 * application/cbor unless it is already present.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateScriptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateScriptOperationSerializer : HttpSerializer.NonStreaming<UpdateScriptRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every input, and nothing from the request goes into the URL.
        builder.url.path.encoded = "/service/GameLift/operation/UpdateScript"
        builder.body = serializeUpdateScriptOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
