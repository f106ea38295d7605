/*
 * Builds the HTTP request for CreateLocation as a POST to the root path. Its body bytes come from
 * the imported serializeCreateLocationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateLocationRequest
import aws.sdk.kotlin.services.gamelift.transform.serializeCreateLocationOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationOperationSerializer : HttpSerializer.NonStreaming<CreateLocationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The bytes from the transform-package function are used as the body unchanged.
        val serializedPayload = serializeCreateLocationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // Content-Type is set only for a body that is not Empty, and only if none is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
