/*
 * Builds the CreateGameServerGroup request as a POST to its fixed operation path, with a CBOR body
 * from serializeCreateGameServerGroupOperationBody. Content-Type becomes application/cbor only
 * when the builder has none yet, because setMissing leaves an existing header untouched.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameServerGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<CreateGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateGameServerGroup"
        }
        builder.body = serializeCreateGameServerGroupOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
