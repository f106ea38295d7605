/*
 * Turns an HTTP response for CreatePlayerSessions into a CreatePlayerSessionsResponse. A
 * non-success status is passed to throwCreatePlayerSessionsError before the builder is created.
 * Otherwise deserializeCreatePlayerSessionsOperationBody decodes any payload into the builder
 * before it is built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.PlayerSession
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class CreatePlayerSessionsOperationDeserializer : HttpDeserializer.NonStreaming<CreatePlayerSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePlayerSessionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwCreatePlayerSessionsError(context, call, payload) }
        val builder = CreatePlayerSessionsResponse.Builder()
        if (payload != null) {
            deserializeCreatePlayerSessionsOperationBody(builder, payload)
        }
        // This runs even when the payload is null and no fields were decoded.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed CreatePlayerSessions response into a thrown exception, and a successful CBOR body
 * into fields on a response builder. The error path decodes the rpcv2Cbor error envelope, picks an
 * exception deserializer by error code, attaches response metadata and throws. The body path walks
 * the top-level CBOR struct and fills only playerSessions, skipping any other field.
 */
internal fun throwCreatePlayerSessionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the already-read payload to the response so each per-code deserializer and the
    // metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the envelope itself cannot be decoded, a generic GameLiftException is thrown with the
    // parse failure as its cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseErr = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }

    // Only these seven codes map to typed exceptions; any other code, such as one the client does
    // not know, becomes a plain GameLiftException that carries only the server's message.
    val err = when (errorDetails.code) {
        "InvalidGameSessionStatusException" -> InvalidGameSessionStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GameSessionFullException" -> GameSessionFullExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TerminalRoutingStrategyException" -> TerminalRoutingStrategyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached to the typed exceptions and to the fallback alike, and it includes the
    // decoded error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
/**
 * Fills the builder in place. The descriptors are rebuilt on every call, and the loop matches
 * fields by their index.
 */
internal fun deserializeCreatePlayerSessionsOperationBody(builder: CreatePlayerSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val PLAYERSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PlayerSessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreatePlayerSessionsResponse"))
        
        field(PLAYERSESSIONS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order the payload gives; findNextFieldIndex returning null ends
        // the struct.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each occurrence of PlayerSessions replaces the builder's list with a new one,
                // decoding each element from the same deserializer in payload order.
                PLAYERSESSIONS_DESCRIPTOR.index -> builder.playerSessions = mutableListOf<PlayerSession>().also { list -> deserializer.deserializeList(PLAYERSESSIONS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element rejects the whole response rather than being
                                // dropped, so a list of three with one null fails.
                                if (!nextHasValue())
                                    throw DeserializationException("Invalid server response, missing required field from 'PlayerSessions'.")
                                val el0 = deserializePlayerSessionDocument(deserializer)
                                list.add(el0)
                            }
                        }
                    }
                
                // Unmatched fields fall to the else branch and are skipped, so extra fields from
                // the server do not break decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
