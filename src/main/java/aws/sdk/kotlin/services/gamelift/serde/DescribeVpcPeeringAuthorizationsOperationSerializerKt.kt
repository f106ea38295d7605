package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringAuthorizationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The request has no members, so the output is always the empty JSON object "{}".
 */
internal fun serializeDescribeVpcPeeringAuthorizationsOperationBody(context: ExecutionContext, input: DescribeVpcPeeringAuthorizationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
    }.endStruct()
    return serializer.toByteArray()
}
