/*
 * Turns a CreateFleet HTTP response into either a thrown GameLift exception or filled-in builder
 * fields, reading JSON. The error path puts the already-read payload back on the call, reads an
 * error code from the headers and body, and picks a deserializer for that code. The body path
 * walks the top-level JSON object once, setting fleetAttributes and locationStates on a
 * CreateFleetResponse.Builder and skipping other keys.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateFleetResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.LocationState
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared Nothing, so every path ends in a throw. For example, the code "ConflictException"
 * routes to ConflictExceptionDeserializer, while a code not listed becomes a plain
 * GameLiftException carrying only the parsed message.
 */
private fun throwCreateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already a byte array, so the response is rebuilt around it, and the per-code
    // deserializers and the metadata read from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, the original exception is kept as the
        // cause and metadata is attached with no error details.
        val ex = GameLiftException("Failed to parse response as 'awsJson1_1' error", cause = ex)
        ex.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw ex
    }

    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotReadyException" -> NotReadyExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached after the when, so both typed and generic exceptions carry the response
    // together with the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateFleetOperationBody(builder: CreateFleetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call, and the index each one gets in OBJ_DESCRIPTOR is
    // what findNextFieldIndex returns for the matching key.
    val FLEETATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FleetAttributes"))
    val LOCATIONSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LocationStates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETATTRIBUTES_DESCRIPTOR)
        field(LOCATIONSTATES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A repeated key assigns the builder field again, so the last occurrence wins, and a
            // null index ends the loop.
            when (findNextFieldIndex()) {
                FLEETATTRIBUTES_DESCRIPTOR.index -> builder.fleetAttributes = deserializeFleetAttributesDocument(deserializer)
                LOCATIONSTATES_DESCRIPTOR.index -> builder.locationStates = deserializer.deserializeList(LOCATIONSTATES_DESCRIPTOR) {
                    val col0 = mutableListOf<LocationState>()
                    while (hasNextElement()) {
                        // every list element must carry a value
                        if (!nextHasValue()) {
                            // A null entry aborts the whole body instead of being dropped from the
                            // list.
                            throw DeserializationException("Invalid server response, missing required field from 'LocationStates'.")
                        }
                        val el0 = deserializeLocationStateDocument(deserializer)
                        col0.add(el0)
                    }
                    // locationStates is assigned only after every element decodes, so an empty
                    // JSON array yields an empty list, not null.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
