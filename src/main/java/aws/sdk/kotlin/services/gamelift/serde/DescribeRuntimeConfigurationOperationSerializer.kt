/*
 * Builds the HTTP request for DescribeRuntimeConfiguration as a POST to a fixed operation path,
 * with a CBOR body produced by serializeDescribeRuntimeConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeRuntimeConfigurationRequest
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

internal class DescribeRuntimeConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeRuntimeConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRuntimeConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/GameLift/operation/DescribeRuntimeConfiguration"
        }

        body = serializeDescribeRuntimeConfigurationOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder unchanged.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Encodes a DescribeRuntimeConfigurationRequest as a CBOR map whose one possible key is FleetId,
 * then wraps the bytes as an HttpBody. The descriptors are rebuilt on each call and only name the
 * map and its key for the serializer.
 */
internal fun serializeDescribeRuntimeConfigurationOperationBody(context: ExecutionContext, input: DescribeRuntimeConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeRuntimeConfigurationRequest"))
        field(FLEETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null fleetId is left out entirely, so the body is an empty map rather than a map
        // holding a null value.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
