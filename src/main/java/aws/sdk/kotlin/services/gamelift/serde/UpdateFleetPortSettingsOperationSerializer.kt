/*
 * Builds the HTTP request for UpdateFleetPortSettings as a POST to a fixed operation path, with a
 * CBOR body produced by serializeUpdateFleetPortSettingsOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetPortSettingsRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateFleetPortSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetPortSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetPortSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateFleetPortSettings"
        builder.body = serializeUpdateFleetPortSettingsOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes an UpdateFleetPortSettingsRequest as a CBOR map whose keys are the field names given in
 * the descriptors. Null fields are left out entirely. Each non-null permission list is written as
 * an array whose entries are encoded by serializeIpPermissionDocument.
 */
internal fun serializeUpdateFleetPortSettingsOperationBody(context: ExecutionContext, input: UpdateFleetPortSettingsRequest): HttpBody {
    val serializer = CborSerializer()

    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val INBOUNDPERMISSIONAUTHORIZATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InboundPermissionAuthorizations"))

    val INBOUNDPERMISSIONREVOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InboundPermissionRevocations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateFleetPortSettingsRequest"))
        field(FLEETID_DESCRIPTOR)
        field(INBOUNDPERMISSIONAUTHORIZATIONS_DESCRIPTOR)
        field(INBOUNDPERMISSIONREVOCATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        // The null check decides whether the key appears at all, so an empty but non-null list
        // still writes the key with an empty array. For example, two authorizations and null
        // revocations give an InboundPermissionAuthorizations array of two entries and no
        // InboundPermissionRevocations key.
        if (input.inboundPermissionAuthorizations != null) {
            listField(INBOUNDPERMISSIONAUTHORIZATIONS_DESCRIPTOR) {
                input.inboundPermissionAuthorizations?.forEach { el ->
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeIpPermissionDocument))
                }
            }
        }
        if (input.inboundPermissionRevocations != null) {
            listField(INBOUNDPERMISSIONREVOCATIONS_DESCRIPTOR) {
                input.inboundPermissionRevocations?.forEach { el ->
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeIpPermissionDocument))
                }
            }
        }
    }

    // The body is taken only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
