/*
 * Builds the HTTP request for StartMatchBackfill: a POST to a fixed operation path, with the body
 * from the matching CBOR body serializer and a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchBackfillRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartMatchBackfillOperationSerializer : HttpSerializer.NonStreaming<StartMatchBackfillRequest> {
    override fun serialize(context: ExecutionContext, input: StartMatchBackfillRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/StartMatchBackfill"
        builder.body = serializeStartMatchBackfillOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds this one only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
