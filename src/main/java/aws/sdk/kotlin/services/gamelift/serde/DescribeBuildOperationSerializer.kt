/*
 * Turns a DescribeBuildRequest into an HTTP request. The method is always POST and the operation
 * path is fixed. The body comes from serializeDescribeBuildOperationBody, called with the same
 * context and input.
 */
@file:JvmName("DescribeBuildOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeBuildRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the CBOR-encoded POST request for the DescribeBuild operation.
 */
internal class DescribeBuildOperationSerializer : HttpSerializer.NonStreaming<DescribeBuildRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeBuildRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/service/GameLift/operation/DescribeBuild"
            }
            this.body = serializeDescribeBuildOperationBody(context, input)
            // setMissing leaves a Content-Type that is already set untouched, so the CBOR value
            // only fills an absent header.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}

/*
 * Encodes a DescribeBuildRequest as a CBOR map for the request body. The BuildId field descriptor
 * is registered on an object descriptor carrying the request's serial name. serializeStruct writes
 * the map through the serializer, whose bytes are then returned as the HttpBody.
 */
internal fun serializeDescribeBuildOperationBody(context: ExecutionContext, input: DescribeBuildRequest) : HttpBody {
    val serializer = CborSerializer()
    val BUILDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeBuildRequest"))
        field(BUILDID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null buildId is omitted entirely rather than written as a null. A request lacking an
        // id therefore encodes as a map with no entries.
        input.buildId?.let { field(BUILDID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
