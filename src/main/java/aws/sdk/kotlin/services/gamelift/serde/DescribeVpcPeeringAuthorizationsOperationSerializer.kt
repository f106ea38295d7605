/*
 * Builds the POST request for DescribeVpcPeeringAuthorizations at path "/". The body bytes come
 * from serializeDescribeVpcPeeringAuthorizationsOperationBody, which never reads its input, and
 * the serializer wraps them as the body. A JSON 1.1 content type is added when the body is not
 * Empty and none is already set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringAuthorizationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DescribeVpcPeeringAuthorizationsOperationSerializer : HttpSerializer.NonStreaming<DescribeVpcPeeringAuthorizationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeVpcPeeringAuthorizationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeVpcPeeringAuthorizationsOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * The request has no members, so the output is always the empty JSON object "{}".
 */
internal fun serializeDescribeVpcPeeringAuthorizationsOperationBody(context: ExecutionContext, input: DescribeVpcPeeringAuthorizationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The struct is opened and closed with nothing written in between, so no member of the input
    // is read.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
    }.endStruct()
    return serializer.toByteArray()
}
