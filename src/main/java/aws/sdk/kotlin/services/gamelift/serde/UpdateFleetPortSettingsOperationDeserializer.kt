/*
 * Maps the UpdateFleetPortSettings HTTP reply to a response object. A non-success status is sent
 * to the error handler. Otherwise any payload is read into a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetPortSettingsResponse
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

class UpdateFleetPortSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetPortSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetPortSettingsResponse {
        if (!call.response.status.isSuccess()) throwUpdateFleetPortSettingsError(context, call, payload)
        val builder = UpdateFleetPortSettingsResponse.Builder()
        // A null payload leaves the builder with no body fields set before correctErrors and build
        // run.
        if (payload != null) deserializeUpdateFleetPortSettingsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed UpdateFleetPortSettings HTTP response into a thrown exception, and decodes a
 * successful CBOR body into the response builder. The error path first decodes the rpcv2Cbor error
 * envelope to read its code. It then hands the same payload to the matching exception
 * deserializer, or builds a generic GameLiftException when the code is not listed. The success
 * path walks the top-level CBOR map key by key and fills fleetArn and fleetId.
 */
internal fun throwUpdateFleetPortSettingsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped call pairs the response with the payload bytes that were already read, so every
    // exception deserializer below works from those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the envelope cannot be decoded, the parse failure is kept as the cause and no
        // code-specific exception is tried.
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // Matching uses the exact code string. For example, a code of "ConflictException" selects
    // ConflictExceptionDeserializer, while any code not listed here yields a GameLiftException
    // that carries only the envelope message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFleetStatusException" -> InvalidFleetStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so typed and generic errors expose
    // the same error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateFleetPortSettingsOperationBody(builder: UpdateFleetPortSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))

    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateFleetPortSettingsResponse"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, and keys not described above
        // are skipped so that extra fields do not stop decoding.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
