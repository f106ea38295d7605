/*
 * Turns the HTTP response of the DescribeGameSessions call into a DescribeGameSessionsResponse. A
 * non-success status goes to throwDescribeGameSessionsError, which always throws; otherwise any
 * CBOR payload fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.GameSession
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

class DescribeGameSessionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameSessionsResponse  {
        if (!call.response.status.isSuccess()) throwDescribeGameSessionsError(context, call, payload)
        val builder = DescribeGameSessionsResponse.Builder()
        payload?.also { deserializeDescribeGameSessionsOperationBody(builder, it) }
        // This is called before build whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds the CBOR body logic behind DescribeGameSessionsOperationDeserializer. One function maps a
 * failed response to a typed exception and throws it. The other reads a successful body into the
 * response builder. Both walk the payload with descriptors keyed by wire names, and errors are
 * matched on the code read from the rpcv2Cbor error body.
 */
internal fun throwDescribeGameSessionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is copied with the already-read payload attached, so the per-error
    // deserializers and the error metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, a code of NotFoundException is decoded by NotFoundExceptionDeserializer; any
    // code not listed here becomes a plain GameLiftException carrying the server's message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TerminalRoutingStrategyException" -> TerminalRoutingStrategyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeGameSessionsOperationBody(builder: DescribeGameSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameSessions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameSessionsResponse"))
        field(GAMESESSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Fields may arrive in any order. The loop reads field indices until none remain, and keys not
    // in the descriptor are skipped, so unknown fields do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GAMESESSIONS_DESCRIPTOR.index -> builder.gameSessions = deserializer.deserializeList(GAMESESSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<GameSession>()
                    while (hasNextElement()) {
                        // A null element inside GameSessions is rejected with a
                        // DeserializationException instead of being added to the list.
                        val el0 = if (nextHasValue()) deserializeGameSessionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'GameSessions'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
