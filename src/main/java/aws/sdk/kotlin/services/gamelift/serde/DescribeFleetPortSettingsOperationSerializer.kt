/*
 * Builds the HTTP request for DescribeFleetPortSettings. It is a POST to the operation's fixed
 * path, and its body is the CBOR encoding produced by
 * serializeDescribeFleetPortSettingsOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetPortSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFleetPortSettingsOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetPortSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetPortSettingsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/GameLift/operation/DescribeFleetPortSettings"
            body = serializeDescribeFleetPortSettingsOperationBody(context, input)

            // setMissing keeps any Content-Type already set on the builder and adds the CBOR type
            // only when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
