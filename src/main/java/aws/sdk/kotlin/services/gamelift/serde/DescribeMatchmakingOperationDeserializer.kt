/*
 * Turns the HTTP response of a DescribeMatchmaking call into either a DescribeMatchmakingResponse
 * or a thrown exception. The status is checked first: a failure goes to
 * throwDescribeMatchmakingError, which never returns. On success the CBOR body, if any, fills a
 * response builder through deserializeDescribeMatchmakingOperationBody before the builder is
 * built. Error bodies are parsed for a code that picks a specific exception deserializer, and
 * error metadata is attached to every exception thrown.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.MatchmakingTicket
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class DescribeMatchmakingOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMatchmakingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMatchmakingResponse {
        // The error function returns Nothing, so the builder is only reached on a success status.
        if (!call.response.status.isSuccess()) {
            throwDescribeMatchmakingError(context, call, payload)
        }

        val builder = DescribeMatchmakingResponse.Builder()

        // With no body the builder stays empty, but correctErrors and build still run on it.
        if (payload != null) {
            deserializeDescribeMatchmakingOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDescribeMatchmakingError(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): Nothing {
        // The response is rebuilt around the bytes already read, so each exception deserializer
        // gets a call whose response holds the body.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val baseErrorMessage = "Failed to parse response as 'rpcv2Cbor' error"
            throw GameLiftException(baseErrorMessage, ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
        }

        // Codes must match exactly; any other code skips every branch and reaches the generic
        // exception below, which carries the server's message.
        when (errorDetails.code) {
            "InternalServiceException" -> throw InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails as AwsErrorDetails) }
            "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails as AwsErrorDetails) }
            "UnsupportedRegionException" -> throw UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails as AwsErrorDetails) }
        }

        throw GameLiftException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails as AwsErrorDetails) }
    }

    internal fun deserializeDescribeMatchmakingOperationBody(builder: DescribeMatchmakingResponse.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        // The descriptors are rebuilt on each call, and TicketList is the only field they name.
        val TICKETLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TicketList"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TICKETLIST_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // A null index means the map has ended and breaks the labeled loop; keys not
                // described here are skipped, so extra response fields do not fail the parse.
                when (findNextFieldIndex()) {
                    TICKETLIST_DESCRIPTOR.index -> builder.ticketList = deserializer.deserializeList(TICKETLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchmakingTicket>()
                        while (hasNextElement()) {
                            // A null list element is rejected rather than stored, so a TicketList
                            // with one null entry fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TicketList'.")
                            val el0 = deserializeMatchmakingTicketDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
