/*
 * Builds the DescribeContainerFleet HTTP request as a POST whose path names the operation and
 * whose CBOR body comes from serializeDescribeContainerFleetOperationBody.
 */
@file:JvmName("DescribeContainerFleetOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeContainerFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeContainerFleetOperationSerializer : HttpSerializer.NonStreaming<DescribeContainerFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeContainerFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path alone names the operation, while the body carries only FleetId.
        builder.url.path.encoded = "/service/GameLift/operation/DescribeContainerFleet"
        builder.body = serializeDescribeContainerFleetOperationBody(context, input)
        // Fills Content-Type only if it is absent, so any value set earlier stays in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeContainerFleetRequest as a CBOR map that holds FleetId when it is set, and
 * returns the bytes as an HTTP body.
 */
internal fun serializeDescribeContainerFleetOperationBody(context: ExecutionContext, input: DescribeContainerFleetRequest): HttpBody {
    val serializer = CborSerializer()

    // FleetId is written as a CBOR string under that key.
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeContainerFleetRequest"))
        field(FLEETID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fleetId writes nothing, so the body is then an empty CBOR map rather than one
        // with a null FleetId.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }

    // serializeStruct has closed the map by this point, so the returned body holds the whole
    // encoded struct.
    return serializer.toHttpBody()
}
