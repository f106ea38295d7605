/*
 * Turns a StopGameSessionPlacementRequest into a POST on path "/" for the JSON 1.1 protocol.
 * serialize takes the bytes from serializeStopGameSessionPlacementOperationBody, wraps them as the
 * HTTP body, and adds Content-Type only when that body is not HttpBody.Empty. The body is a JSON
 * object whose only possible member is PlacementId.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopGameSessionPlacementRequest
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

internal class StopGameSessionPlacementOperationSerializer : HttpSerializer.NonStreaming<StopGameSessionPlacementRequest> {
    override fun serialize(context: ExecutionContext, input: StopGameSessionPlacementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeStopGameSessionPlacementOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeStopGameSessionPlacementOperationBody(context: ExecutionContext, input: StopGameSessionPlacementRequest): ByteArray {
    val serializer = JsonSerializer()
    val PLACEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlacementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLACEMENTID_DESCRIPTOR)
    }
    // A null placementId omits the member, so the object is then written with no members at all.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.placementId?.let { field(PLACEMENTID_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct returns, so they hold the finished object.
    return serializer.toByteArray()
}
