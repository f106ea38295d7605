/*
 * Builds the UpdateFleetCapacity HTTP request as a POST to a fixed operation path. The CBOR body
 * comes from serializeUpdateFleetCapacityOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetCapacityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFleetCapacityOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetCapacityRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateFleetCapacityRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/UpdateFleetCapacity"
        }
        builder.body = serializeUpdateFleetCapacityOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and only adds
        // application/cbor when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
