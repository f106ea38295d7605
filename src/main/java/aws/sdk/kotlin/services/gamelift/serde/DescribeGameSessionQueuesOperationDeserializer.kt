/*
 * Turns the HTTP response of the DescribeGameSessionQueues call into a DescribeGameSessionQueuesResponse. A
 * non-success status goes to throwDescribeGameSessionQueuesError, which always throws; otherwise any
 * CBOR payload fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.GameSessionQueue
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

/**
 * Has no fields; all state for one call lives in the local builder.
 */
class DescribeGameSessionQueuesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameSessionQueuesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameSessionQueuesResponse  {
        // throwDescribeGameSessionQueuesError returns Nothing, so control reaches the builder only
        // for a success status.
        if (!call.response.status.isSuccess()) throwDescribeGameSessionQueuesError(context, call, payload)
        val builder = DescribeGameSessionQueuesResponse.Builder()
        payload?.also { deserializeDescribeGameSessionQueuesOperationBody(builder, it) }
        // This is called before build whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds the CBOR body logic behind DescribeGameSessionQueuesOperationDeserializer: one function maps
 * a failed response to a typed exception and throws it, the other reads a successful body into the
 * response builder.
 */
internal fun throwDescribeGameSessionQueuesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy of the call carries a response built from the payload bytes, which lets the
    // per-code deserializers read the same body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // Metadata is attached with null details because no error envelope could be read, and the
        // original parse failure stays as the cause.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // There is no NotFoundException branch here, so a "NotFoundException" code falls to else and
    // becomes a plain GameLiftException with the server's message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // One metadata call after the when covers every branch, including the generic else exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeGameSessionQueuesOperationBody(builder: DescribeGameSessionQueuesResponse.Builder, payload: ByteArray) {
    // The payload is read as a CBOR map whose keys are matched by the CborSerialName values in the
    // descriptors.
    val deserializer = CborDeserializer(payload)
    val GAMESESSIONQUEUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameSessionQueues"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameSessionQueuesResponse"))
        field(GAMESESSIONQUEUES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map, and
        // unknown keys are skipped, not rejected.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Assignment happens only after the whole list is read, so a failing element
                // leaves gameSessionQueues as it was.
                GAMESESSIONQUEUES_DESCRIPTOR.index -> builder.gameSessionQueues = deserializer.deserializeList(GAMESESSIONQUEUES_DESCRIPTOR) {
                    val col0 = mutableListOf<GameSessionQueue>()
                    while (hasNextElement()) {
                        // Null entries are not allowed: any element without a value throws
                        // DeserializationException and stops parsing.
                        val el0 = if (nextHasValue()) deserializeGameSessionQueueDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'GameSessionQueues'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Reads the string value for the NextToken key; if the key is absent, the
                // builder's nextToken is never assigned.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
