/*
 * Builds the HTTP request for ListCompute. serialize sets a POST to the root path, gets the JSON
 * body from serializeListComputeOperationBody and marks it as application/x-amz-json-1.1. The body
 * function writes each request member under its JSON name and leaves out every member that is
 * null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListComputeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class ListComputeOperationSerializer : HttpSerializer.NonStreaming<ListComputeRequest> {
    override fun serialize(context: ExecutionContext, input: ListComputeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListComputeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves untouched any value
        // already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Example: fleetId "f", limit 10 and every other member null produce {"FleetId":"f","Limit":10}.
 * If every member is null, the result is an empty JSON object.
 */
internal fun serializeListComputeOperationBody(context: ExecutionContext, input: ListComputeRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPUTESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComputeStatus"))
    val CONTAINERGROUPDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContainerGroupDefinitionName"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTESTATUS_DESCRIPTOR)
        field(CONTAINERGROUPDEFINITIONNAME_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Members are written in the order of these let calls. Because of ?.let, a null member writes
    // no key at all instead of a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ComputeStatus is written as the enum's value string.
        input.computeStatus?.let { field(COMPUTESTATUS_DESCRIPTOR, it.value) }
        input.containerGroupDefinitionName?.let { field(CONTAINERGROUPDEFINITIONNAME_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        // Limit goes out as a JSON number; every other value is written as a string.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold
    // complete JSON.
    return serializer.toByteArray()
}
