/*
 * Builds the DescribeCompute HTTP request as a POST to the root path, with a JSON body that holds
 * the optional ComputeName and FleetId. The serializer class sets the method and path and then
 * gets the body bytes from serializeDescribeComputeOperationBody. The JvmName annotation fixes the
 * Java-facing class name of these top-level declarations.
 */
@file:JvmName("DescribeComputeOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DescribeComputeOperationSerializer : HttpSerialize<DescribeComputeRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DescribeComputeRequest,
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeDescribeComputeOperationBody(context, input)
        // The body is set from the serialized bytes even when both inputs are null.
        body = ByteArrayContent(payload)

        // Set the JSON content type only when there is a body
        if (body !is HttpBody.Empty) {
            // setMissing writes the header only when no Content-Type is already present, so a
            // value set earlier is kept.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeDescribeComputeOperationBody(context: ExecutionContext, input: DescribeComputeRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeName"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTENAME_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
    }

    // Fields are written in call order, ComputeName before FleetId.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is left out of the object instead of being written as JSON null; with
        // both null the body is just {}.
        input.computeName?.let { field(COMPUTENAME_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
