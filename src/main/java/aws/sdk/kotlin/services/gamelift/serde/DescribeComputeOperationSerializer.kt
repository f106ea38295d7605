/*
 * Builds the HTTP request for DescribeCompute as a POST to a fixed operation path, with a CBOR
 * body from serializeDescribeComputeOperationBody.
 */
@file:JvmName("DescribeComputeOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeRequest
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

internal class DescribeComputeOperationSerializer : HttpSerializer.NonStreaming<DescribeComputeRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeComputeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeCompute"
        builder.body = serializeDescribeComputeOperationBody(context, input)
        // setMissing sets Content-Type only when no value is already present, so a header added
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeComputeRequest as a CBOR map of its non-null members and returns the map as an
 * HTTP body.
 */
internal fun serializeDescribeComputeOperationBody(context: ExecutionContext, input: DescribeComputeRequest): HttpBody {
    val serializer = CborSerializer()

    // Both members are written as CBOR strings under the keys given by their serial names.
    val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ComputeName"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeComputeRequest"))
        field(COMPUTENAME_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out instead of being written as null. For example, computeName
        // "c1" with fleetId null yields a map holding only ComputeName.
        input.computeName?.let { field(COMPUTENAME_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }

    // Runs after serializeStruct returns, so the map is complete before its bytes are taken.
    return serializer.toHttpBody()
}
