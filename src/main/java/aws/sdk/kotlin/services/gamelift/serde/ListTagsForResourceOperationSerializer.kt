/*
 * Builds the HTTP request for the GameLift ListTagsForResource call. serialize() makes a POST to
 * the root path and takes its body from serializeListTagsForResourceOperationBody, which writes a
 * JSON object whose only possible field is the resource ARN. The Content-Type header is added only
 * when the body is not empty, and only if no Content-Type is already set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeListTagsForResourceOperationBody(context, input))

        // setMissing leaves any Content-Type already on the builder untouched, so a
        // caller-supplied value wins over this default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; the JSON key "ResourceARN" is the name that goes
    // on the wire, not the Kotlin property name.
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null resourceArn is left out of the output rather than written as null, so the struct
        // is still opened and closed with no fields.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
