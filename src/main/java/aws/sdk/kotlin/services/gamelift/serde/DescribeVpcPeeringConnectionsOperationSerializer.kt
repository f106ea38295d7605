package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringConnectionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A null fleetId is left out rather than written as JSON null, so a request with no fleet set
 * serializes as an object with no members.
 */
internal fun serializeDescribeVpcPeeringConnectionsOperationBody(context: ExecutionContext, input: DescribeVpcPeeringConnectionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.fleetId?.let { struct.field(FLEETID_DESCRIPTOR, it) }
    struct.endStruct()
    return serializer.toByteArray()
}
