/*
 * Turns a StopFleetActionsRequest into an HTTP POST to the root path whose body is a JSON object
 * built by serializeStopFleetActionsOperationBody. The class sets the method, the path and the
 * Content-Type, while the body function maps the request's actions, fleetId and location to JSON
 * keys and leaves out any that are null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopFleetActionsRequest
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

class StopFleetActionsOperationSerializer : HttpSerializer.NonStreaming<StopFleetActionsRequest> {
    override fun serialize(context: ExecutionContext, input: StopFleetActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeStopFleetActionsOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type already on the builder and only adds the JSON 1.1
            // type when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeStopFleetActionsOperationBody(context: ExecutionContext, input: StopFleetActionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and the JsonSerialName values are the exact keys
    // written into the JSON object.
    val actionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Actions"))
    val fleetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val locationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(actionsDescriptor)
        field(fleetIdDescriptor)
        field(locationDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null member is skipped entirely, so its key is absent rather than written as null,
        // while an empty list still produces an empty array.
        input.actions?.let { actionsList ->
            listField(actionsDescriptor) {
                for (element in actionsList) {
                    // Each action is written as its value string, so the JSON array holds plain
                    // strings.
                    serializeString(element.value)
                }
            }
        }

        input.fleetId?.let { field(fleetIdDescriptor, it) }

        input.location?.let { field(locationDescriptor, it) }
    }

    return serializer.toByteArray()
}
