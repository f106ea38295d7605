@file:JvmName("DescribeVpcPeeringConnectionsOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringConnectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.VpcPeeringConnection
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DescribeVpcPeeringConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcPeeringConnectionsResponse> {
    /**
     * Non-success statuses never return here, because the error path always throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcPeeringConnectionsResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeVpcPeeringConnectionsError(context, call, payload)
        } else {
            val builder = DescribeVpcPeeringConnectionsResponse.Builder()
            // A success with no payload still builds a response, with every field left unset.
            if (payload != null) {
                deserializeDescribeVpcPeeringConnectionsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}

/*
 * Reads the reply body of the VPC peering connection listing. On failure it decodes the RPCv2 CBOR
 * error envelope, maps the code to one of four typed exceptions or a generic one, attaches metadata
 * and throws. On success it walks the CBOR map and reads each VpcPeeringConnections element into
 * the response builder.
 */
/**
 * Declared Nothing because every branch ends in a throw, including the branch for an error body
 * that cannot be parsed.
 */
internal fun throwDescribeVpcPeeringConnectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // Any code other than these four becomes a GameLiftException with only the message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, including the generic
    // fallback, carries the same response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeDescribeVpcPeeringConnectionsOperationBody(builder: DescribeVpcPeeringConnectionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val VPCPEERINGCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("VpcPeeringConnections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeVpcPeeringConnectionsResponse"))
        field(VPCPEERINGCONNECTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                VPCPEERINGCONNECTIONS_DESCRIPTOR.index -> builder.vpcPeeringConnections =
                    deserializer.deserializeList(VPCPEERINGCONNECTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<VpcPeeringConnection>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeVpcPeeringConnectionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'VpcPeeringConnections'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
