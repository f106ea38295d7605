/*
 * Builds the HTTP request for UpdateFleetPortSettings as a POST to a fixed operation path, with a
 * CBOR body produced by serializeUpdateFleetPortSettingsOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetPortSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFleetPortSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetPortSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetPortSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateFleetPortSettings"
        builder.body = serializeUpdateFleetPortSettingsOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
