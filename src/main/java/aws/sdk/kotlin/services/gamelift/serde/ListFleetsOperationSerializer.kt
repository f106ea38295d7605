/*
 * Builds the HTTP request for ListFleets as a POST to a fixed operation path, with the
 * CBOR-encoded request from serializeListFleetsOperationBody as its body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListFleetsRequest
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

internal class ListFleetsOperationSerializer : HttpSerializer.NonStreaming<ListFleetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFleetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/ListFleets"
        builder.body = serializeListFleetsOperationBody(context, input)
        // setMissing leaves alone any Content-Type already placed on the builder and adds
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a ListFleetsRequest as a CBOR map for the request body. Field descriptors name each key,
 * the object descriptor groups them, and serializeStruct writes only the properties that are set.
 */
internal fun serializeListFleetsOperationBody(context: ExecutionContext, input: ListFleetsRequest): HttpBody {
    val serializer = CborSerializer()
    // The CborSerialName values are the exact map keys sent on the wire, so renaming one changes
    // the encoded request.
    val BUILDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val SCRIPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListFleetsRequest"))
        field(BUILDID_DESCRIPTOR)

        field(LIMIT_DESCRIPTOR)

        field(NEXTTOKEN_DESCRIPTOR)

        field(SCRIPTID_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of being written as CBOR null, so a request with
        // every property null encodes as an empty map.
        input.buildId?.let { field(BUILDID_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.scriptId?.let { field(SCRIPTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
