package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringConnectionsRequest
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

class DescribeVpcPeeringConnectionsOperationSerializer : HttpSerializer.NonStreaming<DescribeVpcPeeringConnectionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeVpcPeeringConnectionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call goes to the same operation path, and the request data travels only in the
        // CBOR body.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeVpcPeeringConnections"
        val payload = serializeDescribeVpcPeeringConnectionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value that was
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}

/**
 * A null fleetId is left out rather than written as a null, so a request with no fleet set
 * serializes as an object with no members.
 */
internal fun serializeDescribeVpcPeeringConnectionsOperationBody(context: ExecutionContext, input: DescribeVpcPeeringConnectionsRequest): ByteArray {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.fleetId?.let { struct.field(FLEETID_DESCRIPTOR, it) }
    struct.endStruct()
    return serializer.toByteArray()
}
