/*
 * Builds the HTTP request for CreateFleet as a POST to a fixed operation path, with the request
 * serialized as a CBOR body. Content-Type is set through setMissing, so a value already on the
 * builder is kept.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateFleet"
        }
        builder.body = serializeCreateFleetOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
