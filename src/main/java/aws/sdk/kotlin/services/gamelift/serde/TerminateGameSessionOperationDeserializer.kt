/*
 * Turns the CBOR body of a TerminateGameSession reply into a result. On success, the body decoder
 * copies the GameSession struct into the response builder. On failure, the error path reads the
 * rpcv2Cbor error envelope, picks an exception class by its error code, attaches service error
 * metadata and throws it.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.TerminateGameSessionResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class TerminateGameSessionOperationDeserializer : HttpDeserializer.NonStreaming<TerminateGameSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateGameSessionResponse {
        // The error function takes the payload as non-null, so a missing body is passed as no bytes.
        if (!call.response.status.isSuccess()) throwTerminateGameSessionError(context, call, payload ?: ByteArray(0))
        val builder = TerminateGameSessionResponse.Builder()
        if (payload != null) deserializeTerminateGameSessionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally (return type Nothing). Every branch ends by throwing either a
 * parse-failure exception or the mapped service exception.
 */
private fun throwTerminateGameSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so it is attached to the response again and the
    // call is copied. This lets the per-error deserializers and the metadata setter see the same
    // bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the envelope cannot be decoded, a generic GameLiftException is thrown instead, keeping
    // the decode failure as its cause and passing null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, wrappedCall.response, null)
        throw parseException
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InvalidGameSessionStatusException" -> InvalidGameSessionStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotReadyException" -> NotReadyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // The original response and the parsed error details are recorded on whichever exception was
    // chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only builder.gameSession. The nested struct is read from the same deserializer, so
 * decoding continues where the field starts.
 */
private fun deserializeTerminateGameSessionOperationBody(builder: TerminateGameSessionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSession"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("TerminateGameSessionResponse"))
        field(GAMESESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Fields without a matching descriptor
        // are skipped, so extra keys in the reply do not break decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GAMESESSION_DESCRIPTOR.index -> builder.gameSession = deserializeGameSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
