/*
 * Builds the DeleteVpcPeeringAuthorization HTTP request as a POST to a fixed operation path, with the CBOR body
 * from serializeDeleteVpcPeeringAuthorizationOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteVpcPeeringAuthorizationRequest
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

class DeleteVpcPeeringAuthorizationOperationSerializer : HttpSerializer.NonStreaming<DeleteVpcPeeringAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVpcPeeringAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DeleteVpcPeeringAuthorization"
        builder.body = serializeDeleteVpcPeeringAuthorizationOperationBody(context, input)
        // application/cbor is set only when no Content-Type header is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a DeleteVpcPeeringAuthorizationRequest as a CBOR map with at most two entries,
 * GameLiftAwsAccountId and PeerVpcId, using descriptors that are rebuilt on each call.
 */
internal fun serializeDeleteVpcPeeringAuthorizationOperationBody(context: ExecutionContext, input: DeleteVpcPeeringAuthorizationRequest): HttpBody {
    val serializer = CborSerializer()

    val SDK_FIELD_GAMELIFTAWSACCOUNTID = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameLiftAwsAccountId"))
    val SDK_FIELD_PEERVPCID = SdkFieldDescriptor(SerialKind.String, CborSerialName("PeerVpcId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteVpcPeeringAuthorizationRequest"))

        field(SDK_FIELD_GAMELIFTAWSACCOUNTID)
        field(SDK_FIELD_PEERVPCID)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.gameLiftAwsAccountId?.let { field(SDK_FIELD_GAMELIFTAWSACCOUNTID, it) }
        input.peerVpcId?.let { field(SDK_FIELD_PEERVPCID, it) }
    }

    return serializer.toHttpBody()
}
