/*
 * Builds the HTTP request for GetComputeAuthToken as a POST to path "/". Its body is a JSON object
 * written by serializeGetComputeAuthTokenOperationBody from the request's ComputeName and FleetId.
 * The field descriptors sit at file level and are shared by every call.
 */
@file:JvmName("GetComputeAuthTokenOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.GetComputeAuthTokenRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetComputeAuthTokenOperationSerializer : HttpSerialize<GetComputeAuthTokenRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetComputeAuthTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetComputeAuthTokenOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place, so this value
            // applies only when none was set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeName"))

private val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMPUTENAME_DESCRIPTOR)
    field(FLEETID_DESCRIPTOR)
}

internal fun serializeGetComputeAuthTokenOperationBody(context: ExecutionContext, input: GetComputeAuthTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. With both null, the body
        // is an empty JSON object.
        input.computeName?.let { field(COMPUTENAME_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
