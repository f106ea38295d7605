/*
 * Turns a StartMatchBackfill HTTP response into a response object. A non-success status is handed
 * to the error path, which throws. Otherwise the CBOR payload fills a builder, which is then
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchBackfillResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public class StartMatchBackfillOperationDeserializer : HttpDeserializer.NonStreaming<StartMatchBackfillResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMatchBackfillResponse {
        if (!call.response.status.isSuccess()) {
            throwStartMatchBackfillError(context, call, payload)
        }

        val builder = StartMatchBackfillResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        payload?.let { deserializeStartMatchBackfillOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Handles both outcomes of a StartMatchBackfill response. The error function parses the CBOR error
 * envelope, maps its code to a typed GameLift exception and throws it on every path. The body
 * function reads the success payload field by field into the response builder.
 */
/**
 * The return type is Nothing because every path ends in a throw.
 */
internal fun throwStartMatchBackfillError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call copied, so the exception
    // deserializers and the metadata step get a response that carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the envelope cannot be parsed, a generic exception wrapping the parse failure is thrown,
    // with metadata taken from the response alone because there are no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known codes, such as NotFoundException, go to their own deserializer. Any other code becomes
    // a plain GameLiftException carrying only the message.
    val err = when (errorDetails.code) {
      "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
      "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
      "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
      "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
      else -> GameLiftException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeStartMatchBackfillOperationBody(builder: StartMatchBackfillResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val MATCHMAKINGTICKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MatchmakingTicket"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartMatchBackfillResponse"))
        field(MATCHMAKINGTICKET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until none remain, and unknown fields are skipped instead of causing an
        // error.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MATCHMAKINGTICKET_DESCRIPTOR.index -> builder.matchmakingTicket = deserializeMatchmakingTicketDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
