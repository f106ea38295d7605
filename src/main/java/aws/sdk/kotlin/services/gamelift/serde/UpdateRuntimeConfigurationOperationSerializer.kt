/*
 * Turns an UpdateRuntimeConfigurationRequest into a POST request whose fixed URL path names the
 * operation. Every request field goes into the CBOR body built by
 * serializeUpdateRuntimeConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateRuntimeConfigurationRequest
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
import aws.smithy.kotlin.runtime.serde.field

internal class UpdateRuntimeConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateRuntimeConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRuntimeConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateRuntimeConfiguration"
        builder.body = serializeUpdateRuntimeConfigurationOperationBody(context, input)
        // Sets Content-Type only when no earlier step has set it, so a value already on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes the request's two optional fields as one CBOR map for the HTTP body. The field
 * descriptors give each map key, and the object descriptor groups them. The struct is opened,
 * filled and closed on a single serializer before its bytes become the body.
 */
internal fun serializeUpdateRuntimeConfigurationOperationBody(context: ExecutionContext, input: UpdateRuntimeConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RuntimeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateRuntimeConfigurationRequest"))
        field(FLEETID_DESCRIPTOR)
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null field is left out of the map rather than written as null, so a request with
        // neither field set encodes as an empty map.
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        input.runtimeConfiguration?.let { field(RUNTIMECONFIGURATION_DESCRIPTOR, it, ::serializeRuntimeConfigurationDocument) }
    }.endStruct()
    return serializer.toHttpBody()
}
