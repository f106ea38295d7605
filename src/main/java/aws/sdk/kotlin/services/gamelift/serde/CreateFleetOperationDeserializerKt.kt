/*
 * Turns a CreateFleet reply's CBOR body into either a thrown GameLift error or filled response
 * fields. throwCreateFleetError reads the error code and passes the call to the matching per-error
 * deserializer. deserializeCreateFleetOperationBody walks the success body's map and writes
 * FleetAttributes and LocationStates into a builder the caller supplies. Both work from payload
 * bytes the caller has already read.
 */
@file:JvmName("CreateFleetOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateFleetResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Declared Nothing because every path ends in a throw, so a caller can invoke it on a failed
 * status and treat the code after it as success-only.
 */
internal fun throwCreateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload and the call is copied with it, so
    // each per-error deserializer below can read the body again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // An unreadable error body becomes a generic GameLiftException with the parse failure
            // as its cause, and it gets null details because no code or message was recovered.
            val exception = GameLiftException(message = "Failed to parse response as 'rpcv2Cbor' error", cause = ex)
            setAseErrorMetadata(exception, wrappedCall.response, null)
            throw exception
        }

    // The code string picks the modelled exception; for example, 'NotFoundException' goes to
    // NotFoundExceptionDeserializer, while an unlisted code falls back to a plain
    // GameLiftException with the server's message.
    val exception = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotReadyException" -> NotReadyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is set after the branch, so both modelled and fallback exceptions carry the
    // response and the error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeCreateFleetOperationBody(builder: CreateFleetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val FLEETATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FleetAttributes"))
    val LOCATIONSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LocationStates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateFleetResponse"))
        field(FLEETATTRIBUTES_DESCRIPTOR)
        field(LOCATIONSTATES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a known field's index, or null when the map ends. Unknown keys
        // reach skipValue, so extra fields don't fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETATTRIBUTES_DESCRIPTOR.index -> builder.fleetAttributes = deserializeFleetAttributesDocument(deserializer)
                LOCATIONSTATES_DESCRIPTOR.index -> builder.locationStates = buildList {
                    deserializer.deserializeList(LOCATIONSTATES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped: the list [a, null]
                            // throws on its second entry, so locationStates is never assigned from
                            // a partial list.
                            val el0 = if (nextHasValue()) deserializeLocationStateDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'LocationStates'.")
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Turns a CreateFleet response into a [CreateFleetResponse], or throws the matching error.
 */
internal class CreateFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFleetResponse {
        if (!call.response.status.isSuccess()) throwCreateFleetError(context, call, payload)

        return CreateFleetResponse.Builder().apply {
            if (payload != null) {
                deserializeCreateFleetOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
