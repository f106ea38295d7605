/*
 * Builds the HTTP request for DescribeScalingPolicies as a POST to a fixed operation path, taking
 * its CBOR body from serializeDescribeScalingPoliciesOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScalingPoliciesRequest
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

internal class DescribeScalingPoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeScalingPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeScalingPoliciesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/GameLift/operation/DescribeScalingPolicies"
        }

        body = serializeDescribeScalingPoliciesOperationBody(context, input)
        // Only sets the CBOR Content-Type if no Content-Type header is present yet.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Encodes a DescribeScalingPoliciesRequest as a CBOR map for the request body, writing each
 * non-null member under its CBOR name.
 */
internal fun serializeDescribeScalingPoliciesOperationBody(context: ExecutionContext, input: DescribeScalingPoliciesRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeScalingPoliciesRequest"))
        field(FLEETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
