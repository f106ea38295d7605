/*
 * Builds the HTTP request for a DescribeEc2InstanceLimitsRequest. serialize sets the method to
 * POST and the path to "/". It takes the body bytes from
 * serializeDescribeEC2InstanceLimitsOperationBody and then adds the awsJson 1.1 content type. The
 * body function writes a struct against the memberless OBJ_DESCRIPTOR with an empty block, so the
 * bytes are the same empty JSON object for any input.
 */
@file:JvmName("DescribeEC2InstanceLimitsOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeEc2InstanceLimitsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeEC2InstanceLimitsOperationSerializer : HttpSerialize<DescribeEc2InstanceLimitsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEc2InstanceLimitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeEC2InstanceLimitsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * The request has no members, so the body is an empty JSON object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
}

internal fun serializeDescribeEC2InstanceLimitsOperationBody(context: ExecutionContext, input: DescribeEc2InstanceLimitsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The block makes no field calls, so the serializer emits only the braces of an empty object.
    // FleetsTest expects exactly `DescribeEC2InstanceLimits {}` for this operation.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toByteArray()
}
