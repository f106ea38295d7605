/*
 * Builds the HTTP request for a DeleteContainerFleetRequest: a POST to "/" with a JSON 1.1 body.
 * serialize sets the method and path and gets the body bytes from the private helper. It adds
 * Content-Type only when that body is not empty. The helper builds a one-field object descriptor
 * for FleetId and writes the fleet id under that key.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteContainerFleetRequest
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

public class DeleteContainerFleetOperationSerializer : HttpSerializer.NonStreaming<DeleteContainerFleetRequest> {
    @Suppress("UNUSED_VARIABLE")
    override fun serialize(context: ExecutionContext, input: DeleteContainerFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // The body is serialized and assigned before the Empty check below, because the header
        // decision reads builder.body.
        val payload = serializeDeleteContainerFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        
        return builder
    }
}

@OptIn(InternalApi::class)
private fun serializeDeleteContainerFleetOperationBody(context: ExecutionContext, input: DeleteContainerFleetRequest): ByteArray {
    val payload: ByteArray
    
    val serializer = JsonSerializer()
    // The descriptor only maps the value to the JSON key "FleetId" as a string. It is rebuilt on
    // every call rather than shared.
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR) 
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fleetId is skipped, so the JSON object is written without that field.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }

    payload = serializer.toByteArray()
    return payload
}
