/*
 * Turns a DescribeBuildRequest into an HTTP request. The method is always POST and the operation
 * path is fixed. The body comes from serializeDescribeBuildOperationBody, called with the same
 * context and input.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeBuildRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the CBOR-encoded POST request for the DescribeBuild operation.
 */
internal class DescribeBuildOperationSerializer : HttpSerializer.NonStreaming<DescribeBuildRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeBuildRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/service/GameLift/operation/DescribeBuild"
            }
            this.body = serializeDescribeBuildOperationBody(context, input)
            // setMissing leaves a Content-Type that is already set untouched, so the CBOR value
            // only fills an absent header.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}
