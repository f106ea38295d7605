/*
 * Builds the HTTP request for a DeleteBuildRequest in the JSON 1.1 protocol. serialize sets the
 * method and path and then asks the private helper for the body bytes. The helper declares a
 * one-field object descriptor and writes the build id under the key "BuildId". The body must be
 * set before the Content-Type check, because that header is added only when the body is not empty.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteBuildRequest
import aws.smithy.kotlin.runtime.InternalApi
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DeleteBuildOperationSerializer : HttpSerializer.NonStreaming<DeleteBuildRequest> {
    @Suppress("UNUSED_VARIABLE")
    override fun serialize(context: ExecutionContext, input: DeleteBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root "/", so no field of the input goes into the URL and the
        // whole request rides in the body.
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteBuildOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that is already on the builder and only fills the header
        // in when it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        
        return builder
    }
}

@OptIn(InternalApi::class)
private fun serializeDeleteBuildOperationBody(context: ExecutionContext, input: DeleteBuildRequest): ByteArray {
    val serializer = JsonSerializer()
    val BUILDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BuildId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUILDID_DESCRIPTOR) 
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null buildId is skipped, so the field is left out of the JSON object instead of being
        // written as null.
        input.buildId?.let { field(BUILDID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
