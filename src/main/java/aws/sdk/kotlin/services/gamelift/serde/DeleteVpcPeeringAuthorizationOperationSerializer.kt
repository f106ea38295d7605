/*
 * Builds the DeleteVpcPeeringAuthorization HTTP request as a POST to a fixed operation path, with the CBOR body
 * from serializeDeleteVpcPeeringAuthorizationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteVpcPeeringAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteVpcPeeringAuthorizationOperationSerializer : HttpSerializer.NonStreaming<DeleteVpcPeeringAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVpcPeeringAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DeleteVpcPeeringAuthorization"
        builder.body = serializeDeleteVpcPeeringAuthorizationOperationBody(context, input)
        // application/cbor is set only when no Content-Type header is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
