/*
 * Builds the HTTP request for a DescribeMatchmaking call: a POST to a fixed path whose body is a
 * CBOR map made from the request's ticket IDs. The Content-Type header is added only when the body
 * is non-empty, and a value already set on the builder is kept.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeMatchmakingOperationSerializer : HttpSerializer.NonStreaming<DescribeMatchmakingRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMatchmakingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request is a POST to the operation's own path.
        builder.url.path.encoded = "/service/GameLift/operation/DescribeMatchmaking"
        val payload = serializeDescribeMatchmakingOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}

/**
 * The body is a CBOR map whose only possible field is "TicketIds".
 */
internal fun serializeDescribeMatchmakingOperationBody(context: ExecutionContext, input: DescribeMatchmakingRequest): ByteArray {
        val serializer = CborSerializer()
        val TICKETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TicketIds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TICKETIDS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When ticketIds is null the key is left out and the body is an empty map; an empty
            // list still writes the key with no elements.
            if (input.ticketIds != null) {
                listField(TICKETIDS_DESCRIPTOR) {
                    for (el0 in input.ticketIds) {
                        // IDs are written in list order, each as a CBOR string.
                        serializeString(el0)
                    }
                }
            }
        }
        // The bytes returned here become the request body.
        return serializer.toByteArray()
    }
