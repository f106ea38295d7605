/*
 * Converts a finished DescribeFleetLocationCapacity HTTP call into a DescribeFleetLocationCapacityResponse. A non-success status
 * is handed to throwDescribeFleetLocationCapacityError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationCapacityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Turns a DescribeFleetLocationCapacity response into a [DescribeFleetLocationCapacityResponse], or throws the matching error.
 */
internal class DescribeFleetLocationCapacityOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetLocationCapacityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetLocationCapacityResponse {
        if (!call.response.status.isSuccess()) throwDescribeFleetLocationCapacityError(context, call, payload)

        return DescribeFleetLocationCapacityResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeFleetLocationCapacityOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Turns a failed DescribeFleetLocationCapacity reply into a thrown exception, and reads the CBOR
 * body of a successful reply into a response builder. On the error path, the error code and
 * message are parsed from the payload first. The code then selects a matching exception
 * deserializer, with a generic GameLiftException as the fallback, and response and error metadata
 * are attached before the throw. On the body path, the fields of the CBOR map are walked and only
 * FleetCapacity is kept.
 */
internal fun throwDescribeFleetLocationCapacityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload bytes, so each per-code deserializer
    // below can read the body again through wrappedCall.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // there was a problem deserializing the error document, return a generic error indicating as such
        val exception = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No error details could be parsed here, so only the response metadata is attached before
        // the parse failure is thrown, with the original exception kept as its cause.
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Each listed code picks its own deserializer over the same payload; any other code, including
    // one this client does not know, becomes a plain GameLiftException carrying the parsed
    // message.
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

internal fun deserializeDescribeFleetLocationCapacityOperationBody(builder: DescribeFleetLocationCapacityResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val FLEETCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FleetCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetLocationCapacityResponse"))
        field(FLEETCAPACITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop; fields
        // other than FleetCapacity are skipped with skipValue, so extra members in the reply do
        // not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETCAPACITY_DESCRIPTOR.index -> {
                    builder.fleetCapacity = deserializeFleetCapacityDocument(deserializer)
                }

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
