/*
 * Converts a finished UpdateFleetCapacity HTTP call into a UpdateFleetCapacityResponse. A non-success status
 * is handed to throwUpdateFleetCapacityError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetCapacityResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Turns a UpdateFleetCapacity response into a [UpdateFleetCapacityResponse], or throws the matching error.
 */
internal class UpdateFleetCapacityOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetCapacityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetCapacityResponse {
        if (!call.response.status.isSuccess()) throwUpdateFleetCapacityError(context, call, payload)

        return UpdateFleetCapacityResponse.Builder().apply {
            if (payload != null) {
                deserializeUpdateFleetCapacityOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Turns the UpdateFleetCapacity HTTP reply, encoded as rpcv2 CBOR, into either a thrown exception
 * or filled-in response builder fields. The error path first reads the error code with the generic
 * CBOR error reader. It then picks a per-error deserializer by that code and attaches error
 * metadata before throwing. The body path walks the CBOR map key by key and writes each known
 * field into the builder. Unknown keys are skipped.
 */
/**
 * Always ends by throwing, so the return type is Nothing. The payload may be null, and both the
 * generic parse and the per-code deserializers receive it as is.
 */
internal fun throwUpdateFleetCapacityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload bytes, so the per-error deserializers
    // and the metadata step can see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If even the generic error envelope cannot be parsed, a base GameLiftException wrapping the
    // cause is thrown. Its metadata comes from the response alone, since no error details exist
    // yet.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }
    // The code is matched as an exact string. Any code not listed, including a missing one, falls
    // back to a base GameLiftException carrying the parsed message.
    val err = when (errorDetails.code) {

        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFleetStatusException" -> InvalidFleetStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is set here on whichever exception the branch produced, combining the response with
    // the parsed error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/**
 * Requires a non-null payload. Fields absent from the map leave the builder's values untouched.
 */
internal fun deserializeUpdateFleetCapacityOperationBody(builder: UpdateFleetCapacityResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedCapacityConfiguration"))
    // Registering the fields on the object descriptor is what gives each field descriptor the
    // index matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateFleetCapacityResponse"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the map. For example, a
        // reply with FleetId and an unknown key sets only fleetId and skips the other value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                // The nested struct is read by a separate function that gets the same
                // deserializer, so reading continues from the current position in the stream.
                MANAGEDCAPACITYCONFIGURATION_DESCRIPTOR.index -> builder.managedCapacityConfiguration = deserializeManagedCapacityConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
