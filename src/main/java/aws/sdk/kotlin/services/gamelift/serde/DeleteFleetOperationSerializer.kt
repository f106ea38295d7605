/*
 * Builds the HTTP request for DeleteFleet: a POST to the root path whose body is a JSON object
 * holding the fleet ID. serialize gets the bytes from serializeDeleteFleetOperationBody and wraps
 * them as the body. It then adds the JSON 1.1 content type only when the body is not Empty.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetRequest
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

class DeleteFleetOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        
        val payload = serializeDeleteFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // set "Content-Type" header to "application/x-amz-json-1.1" if not already set and the body is NOT empty
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeDeleteFleetOperationBody(context: ExecutionContext, input: DeleteFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and "FleetId" is the JSON key written for the
    // field.
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fleetId writes no key, so the body becomes an object with no members rather than
        // being left out.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
