/*
 * Turns an UpdateRuntimeConfigurationRequest into a POST request whose fixed URL path names the
 * operation. Every request field goes into the CBOR body built by
 * serializeUpdateRuntimeConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateRuntimeConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateRuntimeConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateRuntimeConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRuntimeConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateRuntimeConfiguration"
        builder.body = serializeUpdateRuntimeConfigurationOperationBody(context, input)
        // Sets Content-Type only when no earlier step has set it, so a value already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
