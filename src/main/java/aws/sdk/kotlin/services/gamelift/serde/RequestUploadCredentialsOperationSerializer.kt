/*
 * Builds the outgoing HTTP request for the upload-credentials call as a POST to a fixed operation
 * path, with the CBOR-encoded input as its body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestUploadCredentialsOperationSerializer : HttpSerializer.NonStreaming<RequestUploadCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: RequestUploadCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already-encoded text, so it is used exactly as written.
            path.encoded = "/service/GameLift/operation/RequestUploadCredentials"
        }
        builder.body = serializeRequestUploadCredentialsOperationBody(context, input)
        // setMissing fills Content-Type only when no value is already present, so an existing
        // value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
