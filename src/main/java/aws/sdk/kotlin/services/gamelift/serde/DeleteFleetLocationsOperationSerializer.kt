/*
 * Builds the POST request for deleting fleet locations, targeting a fixed encoded operation path
 * and attaching the CBOR body from the companion serializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetLocationsRequest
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

class DeleteFleetLocationsOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetLocationsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/GameLift/operation/DeleteFleetLocations")
        builder.body = serializeDeleteFleetLocationsOperationBody(context, input)
        // A Content-Type already present on the builder is left untouched; otherwise CBOR is
        // declared.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a fleet-locations delete request as one CBOR struct, writing the fleet id and the
 * location list only when each is non-null.
 */
internal fun serializeDeleteFleetLocationsOperationBody(context: ExecutionContext, input: DeleteFleetLocationsRequest): HttpBody {
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Locations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteFleetLocationsRequest"))
        field(FLEETID_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
    }

    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        // A null list is omitted entirely, while an empty list is still written as a zero-length
        // array, so the two cases stay distinct on the wire.
        if (input.locations != null) {
            listField(LOCATIONS_DESCRIPTOR) {
                for (el in input.locations) {
                    // Locations are written in list order, one CBOR string each.
                    serializeString(el)
                }
            }
        }
    }.endStruct()

    return serializer.toHttpBody()
}
