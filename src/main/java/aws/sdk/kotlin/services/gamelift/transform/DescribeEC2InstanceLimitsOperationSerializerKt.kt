@file:JvmName("DescribeEC2InstanceLimitsOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeEc2InstanceLimitsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The request has no members, so the body is an empty JSON object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
}

internal fun serializeDescribeEC2InstanceLimitsOperationBody(context: ExecutionContext, input: DescribeEc2InstanceLimitsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toByteArray()
}
