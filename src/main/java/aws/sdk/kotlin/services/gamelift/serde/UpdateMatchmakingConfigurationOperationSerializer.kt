/*
 * Builds the HTTP request for UpdateMatchmakingConfiguration: a POST to a fixed operation path,
 * with a CBOR body produced by serializeUpdateMatchmakingConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateMatchmakingConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateMatchmakingConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateMatchmakingConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMatchmakingConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateMatchmakingConfiguration"
        builder.body = serializeUpdateMatchmakingConfigurationOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
