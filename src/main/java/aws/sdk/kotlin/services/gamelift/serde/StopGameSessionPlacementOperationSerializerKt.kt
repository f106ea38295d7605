package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopGameSessionPlacementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStopGameSessionPlacementOperationBody(context: ExecutionContext, input: StopGameSessionPlacementRequest): ByteArray {
    val serializer = JsonSerializer()
    val PLACEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlacementId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLACEMENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.placementId?.let { field(PLACEMENTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
