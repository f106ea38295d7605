/*
 * Builds the HTTP request for ListFleets as a POST to a fixed operation path, with the
 * CBOR-encoded request from serializeListFleetsOperationBody as its body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFleetsOperationSerializer : HttpSerializer.NonStreaming<ListFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/ListFleets"
        builder.body = serializeListFleetsOperationBody(context, input)
        // setMissing leaves alone any Content-Type already placed on the builder and adds
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
