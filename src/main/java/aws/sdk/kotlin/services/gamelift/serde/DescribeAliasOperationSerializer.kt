/*
 * Turns a DescribeAliasRequest into an HTTP request. It is always a POST to a fixed operation
 * path, and its body is built by serializeDescribeAliasOperationBody from the same input.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the CBOR-encoded POST request for the DescribeAlias operation.
 */
internal class DescribeAliasOperationSerializer : HttpSerializer.NonStreaming<DescribeAliasRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAliasRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/service/GameLift/operation/DescribeAlias"
            }
            this.body = serializeDescribeAliasOperationBody(context, input)
            // setMissing keeps any Content-Type that is already present, so only an unset header
            // receives the CBOR value.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}
