/*
 * Builds the DeleteScalingPolicy HTTP request as a POST to a fixed operation path, whose body is
 * the CBOR map produced by serializeDeleteScalingPolicyOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScalingPolicyRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteScalingPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DeleteScalingPolicy"
        builder.body = serializeDeleteScalingPolicyOperationBody(context, input)
        // The CBOR content type is added only when the builder has no Content-Type header yet.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a DeleteScalingPolicyRequest as a CBOR map for the request body. The field and object
 * descriptors are rebuilt on every call, and then each non-null request property is written under
 * its CBOR name.
 */
internal fun serializeDeleteScalingPolicyOperationBody(
    context: ExecutionContext,
    input: DeleteScalingPolicyRequest
): HttpBody {
    val serializer = CborSerializer()

    val SDK_FIELD_FLEETID = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val SDK_FIELD_NAME = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteScalingPolicyRequest"))

        field(SDK_FIELD_FLEETID)
        field(SDK_FIELD_NAME)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as nulls; for example, fleetId "fleet-1"
        // with a null name gives a map that holds only FleetId.
        input.fleetId?.let { field(SDK_FIELD_FLEETID, it) }
        input.name?.let { field(SDK_FIELD_NAME, it) }
    }

    return serializer.toHttpBody()
}
