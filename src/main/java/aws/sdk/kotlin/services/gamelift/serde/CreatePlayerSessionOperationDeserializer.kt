/*
 * Turns an HTTP response for CreatePlayerSession into a CreatePlayerSessionResponse. A non-success
 * status goes to throwCreatePlayerSessionError, which always throws, so the builder is reached
 * only for successful calls. A null payload yields a response built with no fields set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionResponse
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

class CreatePlayerSessionOperationDeserializer : HttpDeserializer.NonStreaming<CreatePlayerSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePlayerSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwCreatePlayerSessionError(context, call, payload) }
        val builder = CreatePlayerSessionResponse.Builder()
        if (payload != null) {
            deserializeCreatePlayerSessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes CreatePlayerSession responses under the RPCv2 CBOR protocol.
 * throwCreatePlayerSessionError reads the error code from the payload, maps it to a typed
 * exception deserializer or falls back to GameLiftException, and always throws.
 * deserializeCreatePlayerSessionOperationBody walks the CBOR map of a successful payload and fills
 * the builder's playerSession.
 */
internal fun throwCreatePlayerSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The response is rebuilt with the payload attached and placed into a copied call, so each
    // typed error deserializer below receives the same bytes with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an RPCv2 CBOR error, a generic GameLiftException is
    // thrown instead. The parse failure is its cause, and its metadata carries null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed here falls through to a plain GameLiftException that carries only the
    // decoded message.
    val e = when (errorDetails.code) {
        "InvalidGameSessionStatusException" -> InvalidGameSessionStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GameSessionFullException" -> GameSessionFullExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TerminalRoutingStrategyException" -> TerminalRoutingStrategyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreatePlayerSessionOperationBody(builder: CreatePlayerSessionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val PLAYERSESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PlayerSession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreatePlayerSessionResponse"))
        field(PLAYERSESSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the map, which ends the loop. Fields
            // absent from the descriptor are consumed by skipValue so that reading continues past
            // them.
            when (findNextFieldIndex()) {
                PLAYERSESSION_DESCRIPTOR.index -> builder.playerSession = deserializePlayerSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
