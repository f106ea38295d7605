/*
 * Builds the HTTP request for CreateVpcPeeringConnection. serialize sets a POST to a fixed
 * operation path and gets its body from serializeCreateVpcPeeringConnectionOperationBody, which
 * writes the request's three string properties as a CBOR map.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateVpcPeeringConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateVpcPeeringConnectionOperationSerializer(): HttpSerializer.NonStreaming<CreateVpcPeeringConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVpcPeeringConnectionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is assigned in its encoded form, so it is used exactly as written.
            path.encoded = "/service/GameLift/operation/CreateVpcPeeringConnection"
        }

        body = serializeCreateVpcPeeringConnectionOperationBody(context, input)
        // Content-Type is filled in only when no earlier step has set it.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

internal fun serializeCreateVpcPeeringConnectionOperationBody(context: ExecutionContext, input: CreateVpcPeeringConnectionRequest): HttpBody {
    val serializer = CborSerializer()
    // These descriptors are rebuilt on every call. Each one maps a request property to its CBOR
    // key, and the object descriptor lists all three of them.
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val PEERVPCAWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PeerVpcAwsAccountId"))
    val PEERVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PeerVpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateVpcPeeringConnectionRequest"))
        field(FLEETID_DESCRIPTOR)
        field(PEERVPCAWSACCOUNTID_DESCRIPTOR)
        field(PEERVPCID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely. For example, a request with only fleetId set
        // produces a one-entry map rather than entries that hold null.
        input.fleetId?.also { field(FLEETID_DESCRIPTOR, it) }
        input.peerVpcAwsAccountId?.also { field(PEERVPCAWSACCOUNTID_DESCRIPTOR, it) }
        input.peerVpcId?.also { field(PEERVPCID_DESCRIPTOR, it) }
    }
    // This must follow serializeStruct, because it returns what the struct block wrote.
    return serializer.toHttpBody()
}
