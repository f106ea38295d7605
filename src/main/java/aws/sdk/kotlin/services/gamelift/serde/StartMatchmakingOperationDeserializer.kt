/*
 * Turns the HTTP result of StartMatchmaking into a StartMatchmakingResponse, or throws the
 * matching service exception when the status is not a success.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchmakingResponse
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

internal class StartMatchmakingOperationDeserializer : HttpDeserializer.NonStreaming<StartMatchmakingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMatchmakingResponse {
        val response = call.response
        // throwStartMatchmakingError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) throwStartMatchmakingError(context, call, payload)

        val builder = StartMatchmakingResponse.Builder()

        // A null payload skips body parsing and yields a response with no fields set.
        if (payload != null) {
            deserializeStartMatchmakingOperationBody(builder, payload)
        }

        // correctErrors runs on both paths, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes StartMatchmaking results in the RPCv2 CBOR protocol: failed calls become typed GameLift
 * exceptions, and successful bodies fill a response builder. The error path first parses the
 * generic code and message, then hands the same payload to the exception deserializer chosen by
 * that code. The body path walks the CBOR map and keeps only the MatchmakingTicket field.
 */
internal fun throwStartMatchmakingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaching the bytes that were already read lets the exception deserializers and the error
    // metadata see the body a second time.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an RPCv2 CBOR error, a generic GameLiftException is
    // thrown with the parse failure as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // The code string picks the exception type; each branch parses the same payload into that
    // type.
    val exception: GameLiftException = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Response metadata and the parsed code and message are attached to whichever exception was
    // chosen before it is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStartMatchmakingOperationBody(
    builder: StartMatchmakingResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    val MATCHMAKING_TICKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MatchmakingTicket"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartMatchmakingResponse"))
        field(MATCHMAKING_TICKET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The ticket is decoded from the same deserializer, which consumes its nested map
                // before the loop moves on to the next key.
                MATCHMAKING_TICKET_DESCRIPTOR.index -> builder.matchmakingTicket = deserializeMatchmakingTicketDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
