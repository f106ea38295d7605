/*
 * Builds the CreateScript HTTP request: a POST to a fixed operation path carrying a CBOR-encoded
 * request body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateScriptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateScriptOperationSerializer: HttpSerializer.NonStreaming<CreateScriptRequest> {
    override fun serialize(context: ExecutionContext, input: CreateScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateScript"
        }
        builder.body = serializeCreateScriptOperationBody(context, input)
        // Sets Content-Type to CBOR only when no Content-Type is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
