/*
 * Turns the HTTP response for DescribeGameServer into a DescribeGameServerResponse. A non-success
 * status is handed to throwDescribeGameServerError, which never returns, so only successful calls
 * reach the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerResponse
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

class DescribeGameServerOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameServerResponse {
        if (!call.response.status.isSuccess()) throwDescribeGameServerError(context, call, payload)
        val builder = DescribeGameServerResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors still runs before build.
        if (payload != null) deserializeDescribeGameServerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds both halves of DescribeGameServer response parsing. throwDescribeGameServerError reads the
 * CBOR error body, picks a typed exception by its code, and throws it with service error metadata
 * attached. deserializeDescribeGameServerOperationBody reads a success body into the response
 * builder and fills only the GameServer member.
 */
internal fun throwDescribeGameServerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and the call, so each typed deserializer
    // and the error metadata see the body together with the status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic GameLiftException wrapping
        // the parse failure is thrown, and its metadata gets null error details.
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        throw e.also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code string selects one of four typed exceptions, and each is built from the same
    // wrapped call and payload.
    when (details.code) {
        "UnauthorizedException" -> {
            throw UnauthorizedExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, details) }
        }

        "InternalServiceException" -> {
            throw InternalServiceExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, details) }
        }

        "NotFoundException" -> {
            throw NotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, details) }
        }

        "InvalidRequestException" -> {
            throw InvalidRequestExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, details) }
        }

        else -> {
            // Any code not listed above becomes a plain GameLiftException that carries the parsed
            // message.
            throw GameLiftException(details.message)
                .also { setAseErrorMetadata(it, wrappedResponse, details) }
        }
    }
}

internal fun deserializeDescribeGameServerOperationBody(builder: DescribeGameServerResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val GAMESERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameServerResponse"))

        field(GAMESERVER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. Unknown keys are skipped, so
        // extra fields in the response do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GAMESERVER_DESCRIPTOR.index -> builder.gameServer = deserializeGameServerDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
