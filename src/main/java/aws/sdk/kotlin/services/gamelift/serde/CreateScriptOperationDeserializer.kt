/*
 * Turns a CreateScript HTTP call into a CreateScriptResponse. Any non-success status is routed to
 * throwCreateScriptError, which never returns, so the rest of the method runs only for successful
 * calls.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class CreateScriptOperationDeserializer: HttpDeserializer.NonStreaming<CreateScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateScriptResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateScriptError(context, call, payload)
        }
        val builder = CreateScriptResponse.Builder()

        
        // With no payload, the builder keeps all of its fields unset.
        if (payload != null) deserializeCreateScriptOperationBody(builder, payload)
        // Applied after body decoding, so it sees whatever fields the payload set before build
        // runs.
        builder.correctErrors()

        return builder.build()
    }

}

/*
 * Decodes CreateScript results: failed responses become thrown exceptions, and successful CBOR
 * bodies fill the response builder's script field. The error path reads the rpcv2Cbor error
 * envelope, maps the code to one of five typed exception deserializers or a generic
 * GameLiftException, attaches metadata and throws. The body path scans the top-level struct and
 * skips every field except Script.
 */
internal fun throwCreateScriptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read, so it is placed back on the response for the per-code
    // deserializers and metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An undecodable envelope yields a GameLiftException carrying the parse failure as its cause,
    // with metadata set but no error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseErr = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }

    // Codes outside these five, including ones unknown to this client, fall back to a
    // GameLiftException built from the server's message alone.
    val err = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached from the wrapped response and decoded details, whichever exception was
    // chosen.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
/**
 * Mutates the given builder. Descriptors are rebuilt per call, and fields are matched by
 * descriptor index, not by name order.
 */
internal fun deserializeCreateScriptOperationBody(builder: CreateScriptResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Script"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateScriptResponse"))
        
        field(SCRIPT_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested Script struct is decoded by deserializeScriptDocument from the same
                // deserializer, so it consumes exactly that field before the loop continues.
                SCRIPT_DESCRIPTOR.index -> builder.script = deserializeScriptDocument(deserializer)
                // Reaching the end of the struct stops the loop; any unknown field is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
