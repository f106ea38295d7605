/*
 * Builds the CreatePlayerSessions HTTP request: a POST to a fixed operation path whose body is the
 * CBOR encoding of the request.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePlayerSessionsOperationSerializer: HttpSerializer.NonStreaming<CreatePlayerSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePlayerSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreatePlayerSessions"
        }
        builder.body = serializeCreatePlayerSessionsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and otherwise marks
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
