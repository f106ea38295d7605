/*
 * Builds the HTTP request for CreateGameSessionQueue as a POST to the root path. The JSON body is
 * produced by serializeCreateGameSessionQueueOperationBody, which writes only the Name and
 * TimeoutInSeconds fields that are set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameSessionQueueRequest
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

class CreateGameSessionQueueOperationSerializer : HttpSerializer.NonStreaming<CreateGameSessionQueueRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGameSessionQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request goes to the same path.
        builder.url.path.encoded = "/"

        val serializedPayload = serializeCreateGameSessionQueueOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // The header is only added when the body is not Empty. Because setMissing is used, a
        // Content-Type already present on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Descriptors are built on each call and tie each request property to its JSON key and kind.
 */
internal fun serializeCreateGameSessionQueueOperationBody(context: ExecutionContext, input: CreateGameSessionQueueRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null, so name "q1" with no timeout
        // serializes to an object holding only "Name":"q1".
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.timeoutInSeconds?.let { field(TIMEOUTINSECONDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
