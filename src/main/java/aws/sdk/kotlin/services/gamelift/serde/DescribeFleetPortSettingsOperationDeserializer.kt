/*
 * Turns the HTTP response of a DescribeFleetPortSettings call into a response object. A
 * non-success status goes to the error path, which throws; otherwise the payload fills a builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetPortSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.IpPermission
import aws.sdk.kotlin.services.gamelift.model.LocationUpdateStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class DescribeFleetPortSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetPortSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetPortSettingsResponse {
        val response = call.response
        // throwDescribeFleetPortSettingsError returns Nothing, so a failed status never reaches
        // the builder below.
        if (!response.status.isSuccess()) { throwDescribeFleetPortSettingsError(context, call, payload) }
        val builder = DescribeFleetPortSettingsResponse.Builder()
        // A null payload leaves every field at its builder default before correctErrors and build
        // run.
        if (payload != null) {
            deserializeDescribeFleetPortSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds the error path and the success-body decoder for DescribeFleetPortSettings, and both read
 * CBOR. The error function decodes the error code, picks a matching exception deserializer or
 * falls back to a generic GameLiftException, attaches response metadata and throws. The body
 * function walks the CBOR struct field by field and stores each known field into the builder that
 * the operation deserializer later builds.
 */
internal fun throwDescribeFleetPortSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the exception deserializers and
    // the metadata read the same bytes that are already in hand.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // If the payload cannot be decoded as an RPC v2 CBOR error, a GameLiftException wrapping the
    // cause is thrown instead, with null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val deserializationErr = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        deserializationErr.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw deserializationErr
    }

    // The error code selects one of five specific exception deserializers; any other code yields a
    // GameLiftException that carries only the message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, the fallback included, before it is
    // thrown.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

/**
 * Fills the builder from a CBOR response struct, and each descriptor's index ties a wire name to a
 * builder property.
 */
internal fun deserializeDescribeFleetPortSettingsOperationBody(builder: DescribeFleetPortSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val INBOUNDPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InboundPermissions"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UpdateStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetPortSettingsResponse"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(INBOUNDPERMISSIONS_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the struct, and fields that match no descriptor fall to skipValue,
            // so they are passed over without failing.
            when (findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                INBOUNDPERMISSIONS_DESCRIPTOR.index -> builder.inboundPermissions = deserializer.deserializeList(INBOUNDPERMISSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<IpPermission>()
                    while (hasNextElement()) {
                        // A null element in InboundPermissions is rejected with a
                        // DeserializationException rather than stored.
                        val el0 = if (nextHasValue()) { deserializeIpPermissionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'InboundPermissions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // The enum arrives as a string and is mapped through
                // LocationUpdateStatus.fromValue.
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = deserializeString().let { LocationUpdateStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
