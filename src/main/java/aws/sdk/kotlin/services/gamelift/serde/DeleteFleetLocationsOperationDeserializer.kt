/*
 * Turns the HTTP reply to a fleet-locations delete into a response object: failures go to the
 * error thrower, and successes are decoded from the CBOR payload into a builder that is then
 * finalized.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetLocationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.LocationState
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList

class DeleteFleetLocationsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetLocationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetLocationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteFleetLocationsError(context, call, payload)

        val builder = DeleteFleetLocationsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeDeleteFleetLocationsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes the outcome of a fleet-locations delete call. On failure, the error thrower reads the
 * rpcv2Cbor error code and maps it to one of five typed exceptions or to a generic
 * GameLiftException, throwing on every path with response metadata attached. On success, the body
 * decoder walks the CBOR map and fills the response builder field by field, including a nested
 * list of location states.
 */
internal fun throwDeleteFleetLocationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and the call is copied, so the body bytes travel
    // with the call handed to each exception deserializer below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception with the parse failure as
        // its cause is thrown, carrying response metadata but no error details.
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // The code string picks the exception type; any code not listed here falls back to a
    // GameLiftException holding only the server's message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteFleetLocationsOperationBody(builder: DeleteFleetLocationsResponse.Builder, payload: ByteArray) {
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATIONSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LocationStates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteFleetLocationsResponse"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LOCATIONSTATES_DESCRIPTOR)
    }

    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR).let { struct ->
        loop@while (true) {
            /**
             * Fields are read in whatever order the map supplies them. findNextFieldIndex returns
             * null once the map is exhausted, which ends the loop, and unrecognized keys are
             * skipped, so extra server fields do not break decoding.
             */
            when (struct.findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = struct.deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = struct.deserializeString()
                LOCATIONSTATES_DESCRIPTOR.index -> builder.locationStates =
                    deserializer.deserializeList(LOCATIONSTATES_DESCRIPTOR) {
                        val col0 = mutableListOf<LocationState>()
                        while (hasNextElement()) {
                            // A null element inside LocationStates is rejected rather than stored,
                            // so the decoded list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeLocationStateDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'LocationStates'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> struct.skipValue()
            }
        }
    }

}
