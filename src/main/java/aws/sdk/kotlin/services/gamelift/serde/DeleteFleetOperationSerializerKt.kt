package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Produces {"FleetId":"<id>"}; when fleetId is null the key is omitted and the output is {}.
 */
internal fun serializeDeleteFleetOperationBody(context: ExecutionContext, input: DeleteFleetRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    run {
        val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FLEETID_DESCRIPTOR)
        }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The key is written only when fleetId is non-null; there is no explicit JSON null.
            input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        }
    }

    return serializer.toByteArray()
}
