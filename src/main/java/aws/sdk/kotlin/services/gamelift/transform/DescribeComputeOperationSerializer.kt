package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeComputeOperationSerializer : HttpSerialize<DescribeComputeRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DescribeComputeRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        // Every request is a POST to the root path, and the request fields travel only in the JSON
        // body.
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeDescribeComputeOperationBody(context, input)
        body = ByteArrayContent(payload)

        // Set the JSON content type only when there is a body
        if (body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type the caller already set untouched.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
