/*
 * Builds the HTTP request for the DescribeGameSessionQueues call: a POST to a fixed operation path
 * whose body is the CBOR encoding produced by serializeDescribeGameSessionQueuesOperationBody,
 * sent with a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeGameSessionQueuesOperationSerializer : HttpSerializer.NonStreaming<DescribeGameSessionQueuesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeGameSessionQueuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameSessionQueues"
        builder.body = serializeDescribeGameSessionQueuesOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeGameSessionQueuesRequest as one CBOR map for the request body and wraps the
 * resulting bytes as an HttpBody; field descriptors keyed by the wire names Limit, Names and
 * NextToken decide the map keys.
 */
internal fun serializeDescribeGameSessionQueuesOperationBody(context: ExecutionContext, input: DescribeGameSessionQueuesRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and their serial names are the keys written into
    // the map.
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameSessionQueuesRequest"))
        field(LIMIT_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map, so a request with every field null encodes as an
        // empty map.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        if (input.names != null) {
            // Names becomes a CBOR array of strings in the list's own order; an empty but non-null
            // list is still written as an empty array.
            listField(NAMES_DESCRIPTOR) {
                for (el0 in input.names) {
                    serializeString(el0)
                }
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
