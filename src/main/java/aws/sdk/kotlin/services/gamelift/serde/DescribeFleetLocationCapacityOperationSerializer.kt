/*
 * Builds the HTTP request for DescribeFleetLocationCapacity as a POST to a fixed operation path,
 * with a CBOR body produced by serializeDescribeFleetLocationCapacityOperationBody. Content-Type
 * is set to application/cbor only when it is absent, so a value already placed on the headers is
 * kept.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationCapacityRequest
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

internal class DescribeFleetLocationCapacityOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetLocationCapacityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetLocationCapacityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed for the operation, and the request fields travel only in the body,
            // never in the path or query.
            path.encoded = "/service/GameLift/operation/DescribeFleetLocationCapacity"
        }
        builder.body = serializeDescribeFleetLocationCapacityOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeFleetLocationCapacityRequest as a CBOR map with the string keys FleetId and
 * Location, and returns it as an HTTP body.
 */
internal fun serializeDescribeFleetLocationCapacityOperationBody(context: ExecutionContext, input: DescribeFleetLocationCapacityRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetLocationCapacityRequest"))
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
    }

    // Null members are left out of the map rather than written as null; for example, fleetId "f-1"
    // with a null location produces a map holding only FleetId.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
    }

    // The encoded bytes are turned into the body only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
