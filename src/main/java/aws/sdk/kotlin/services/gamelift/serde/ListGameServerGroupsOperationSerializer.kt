/*
 * Turns a ListGameServerGroupsRequest into an HTTP POST to the root path, with a JSON body that
 * holds only the optional Limit and NextToken fields. The class builds the request shell and hands
 * the body bytes off to the private function. That function describes the two fields and writes
 * each one that is set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListGameServerGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListGameServerGroupsOperationSerializer : HttpSerializer.NonStreaming<ListGameServerGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListGameServerGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root, so nothing from the input goes into the URL and all
        // request values travel in the body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListGameServerGroupsOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched, and the header is
        // added only when a non-empty body was produced.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

private fun serializeListGameServerGroupsOperationBody(context: ExecutionContext, input: ListGameServerGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    OBJ_DESCRIPTOR_BUILDER.field(LIMIT_DESCRIPTOR)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    OBJ_DESCRIPTOR_BUILDER.field(NEXTTOKEN_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped rather than written as JSON null, so a request with only limit =
        // 10 produces a body with just the Limit key.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
