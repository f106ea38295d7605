/*
 * Builds the HTTP request for DescribeFleetLocationUtilization as a POST to a fixed operation
 * path. The CBOR body comes from serializeDescribeFleetLocationUtilizationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationUtilizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class DescribeFleetLocationUtilizationOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetLocationUtilizationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetLocationUtilizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request field goes in the body; the encoded path carries no parameters.
            path.encoded = "/service/GameLift/operation/DescribeFleetLocationUtilization"
        }
        builder.body = serializeDescribeFleetLocationUtilizationOperationBody(context, input)
        // setMissing writes application/cbor only when no Content-Type is present, so a header set
        // earlier on the builder is not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeFleetLocationUtilizationRequest into a CBOR request body. Field descriptors
 * map the fleetId and location properties to their wire names, and an object descriptor groups
 * them. The serializer writes one struct and then turns its bytes into an HttpBody.
 */
internal fun serializeDescribeFleetLocationUtilizationOperationBody(context: ExecutionContext, input: DescribeFleetLocationUtilizationRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetLocationUtilizationRequest"))
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written, so a request with neither value set
        // encodes as an empty struct.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
    }
    // toHttpBody runs only after serializeStruct has returned, so the body holds the complete
    // struct.
    return serializer.toHttpBody()
}
