/*
 * Builds the HTTP request for DescribeFleetPortSettings. It is a POST to the operation's fixed
 * path, and its body is the CBOR encoding produced by
 * serializeDescribeFleetPortSettingsOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetPortSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class DescribeFleetPortSettingsOperationSerializer : HttpSerializer.NonStreaming<DescribeFleetPortSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFleetPortSettingsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/GameLift/operation/DescribeFleetPortSettings"
            body = serializeDescribeFleetPortSettingsOperationBody(context, input)

            // setMissing keeps any Content-Type already set on the builder and adds the CBOR type
            // only when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

/*
 * Encodes a DescribeFleetPortSettingsRequest into the CBOR body that the operation serializer
 * attaches to its POST request. Descriptors name the FleetId and Location fields on the wire. The
 * struct is written in one pass and then wrapped as an HttpBody.
 */
internal fun serializeDescribeFleetPortSettingsOperationBody(context: ExecutionContext, input: DescribeFleetPortSettingsRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetPortSettingsRequest"))
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so an unset fleetId or location is absent from
        // the struct rather than encoded as null.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
