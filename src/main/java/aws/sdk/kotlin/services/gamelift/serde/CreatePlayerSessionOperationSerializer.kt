/*
 * Builds the HTTP request for the CreatePlayerSession operation: a POST to a fixed operation path,
 * with a body that serializeCreatePlayerSessionOperationBody encodes as CBOR and a CBOR content
 * type. No query parameters or other headers are set here.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePlayerSessionOperationSerializer : HttpSerializer.NonStreaming<CreatePlayerSessionRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePlayerSessionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/GameLift/operation/CreatePlayerSession"
        body = serializeCreatePlayerSessionOperationBody(context, input)
        headers.setMissing("Content-Type", "application/cbor")
    }
}
