/*
 * Turns a DeleteGameServerGroupRequest into an HTTP request. The serializer class sets a POST to
 * the root path and takes its body from serializeDeleteGameServerGroupOperationBody, which writes
 * the request's two optional fields as a JSON object. The body function keeps no state between
 * calls and builds its descriptors afresh each time.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DeleteGameServerGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteGameServerGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGameServerGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Method and path are fixed, so every request field travels only in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteGameServerGroupOperationBody(context, input))
        // The content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteGameServerGroupOperationBody(context: ExecutionContext, input: DeleteGameServerGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELETEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DeleteOption"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameServerGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEOPTION_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the object, and the enum writes its value string. For
        // example, a name of "g1" with no delete option gives {"GameServerGroupName":"g1"}.
        input.deleteOption?.let { field(DELETEOPTION_DESCRIPTOR, it.value) }
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has finished writing the whole object.
    return serializer.toByteArray()
}
