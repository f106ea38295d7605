/*
 * Turns an UpdateGameSessionQueue HTTP response into either a response object or a thrown
 * exception. The deserializer class checks the status first. A non-success status goes to the
 * error path, which decodes the rpcv2 CBOR error code and hands off to a matching exception
 * deserializer. Otherwise the CBOR body, if present, is read field by field into a builder, which
 * is then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionQueueResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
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

/**
 * Never returns: every branch throws, and every thrown GameLiftException carries error metadata
 * taken from the response.
 */
private fun throwUpdateGameSessionQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload already read, so the exception deserializers and
    // the metadata see the body bytes.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(e: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause and null error details.
        throw GameLiftException(
            "Failed to parse response as 'rpcv2Cbor' error",
            e,
        ).also {
            it.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        }
    }

    // Known codes map to their modeled exception. For example, a code of NotFoundException is
    // decoded by NotFoundExceptionDeserializer, and the result is rethrown with the metadata
    // attached.
    when(errorDetails.code) {
        "InternalServiceException" -> {
            val e = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "NotFoundException" -> {
            val e = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "UnauthorizedException" -> {
            val e = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        else -> throw GameLiftException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}

internal class UpdateGameSessionQueueOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGameSessionQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGameSessionQueueResponse {
        // The status is checked before any body parsing, so an error body is never read as a
        // success response.
        if (!call.response.status.isSuccess()) throwUpdateGameSessionQueueError(context, call, payload)
        val builder = UpdateGameSessionQueueResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) deserializeUpdateGameSessionQueueOperationBody(builder, payload)
        // Runs after any body fields are set and before build, so it works on the builder's final
        // state.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeUpdateGameSessionQueueOperationBody(builder: UpdateGameSessionQueueResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESESSIONQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSessionQueue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateGameSessionQueueResponse"))
        field(GAMESESSIONQUEUE_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Keys other than GameSessionQueue are
    // passed over with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GAMESESSIONQUEUE_DESCRIPTOR.index -> builder.gameSessionQueue = deserializeGameSessionQueueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
