/*
 * Turns the HTTP response for DescribeGameServerInstances into a
 * DescribeGameServerInstancesResponse. A non-success status is handed to
 * throwDescribeGameServerInstancesError, which never returns, so only successful calls reach the
 * builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.GameServerInstance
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
 * Holds no fields, so each call to deserialize works only from its arguments and the call's
 * response status.
 */
class DescribeGameServerInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameServerInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameServerInstancesResponse {
        if (!call.response.status.isSuccess()) throwDescribeGameServerInstancesError(context, call, payload)
        val builder = DescribeGameServerInstancesResponse.Builder()
        // A null payload skips body parsing, but the builder is still corrected and built, so a
        // successful call with no body yields a response made from an untouched builder.
        if (payload != null) deserializeDescribeGameServerInstancesOperationBody(builder, payload)
        // Runs after any body parsing and before build, so build sees the builder only in its
        // corrected state.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds both halves of DescribeGameServerInstances response parsing.
 * throwDescribeGameServerInstancesError reads the CBOR error body, picks a typed exception by its
 * code, and throws it with service error metadata attached.
 * deserializeDescribeGameServerInstancesOperationBody reads a success body into the response
 * builder: the list of instances and the token of the next page.
 */
internal fun throwDescribeGameServerInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, so the per-code deserializers
    // below, which get wrappedCall, can read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the CBOR error envelope itself cannot be parsed, the catch below throws a generic
    // GameLiftException that keeps the cause and carries metadata with null error details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        throw e.also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code picks the exception type: "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while an unlisted code such as "ConflictException" falls to
    // else.
    when (details.code) {
        "UnauthorizedException" -> {
            // Each branch attaches metadata from wrappedResponse and the parsed details before
            // throwing, so the thrown exception carries the server's code and message as well as
            // the response.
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
            throw GameLiftException(details.message)
                .also { setAseErrorMetadata(it, wrappedResponse, details) }
        }
    }
}

internal fun deserializeDescribeGameServerInstancesOperationBody(builder: DescribeGameServerInstancesResponse.Builder, payload: ByteArray) {
    // The decoder reads the whole payload as one CBOR map whose keys are matched against the
    // descriptors below.
    val deserializer = CborDeserializer(payload)

    // The descriptors are built on every call, and their serial names must equal the CBOR map keys
    // exactly, or those keys fall to skipValue.
    val GAMESERVERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameServerInstances"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameServerInstancesResponse"))

        field(GAMESERVERINSTANCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read one at a time until findNextFieldIndex returns null at the end of the map,
        // and keys may arrive in any order.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The parsed list replaces the builder's value, so if the key appears twice the
                // later list wins.
                GAMESERVERINSTANCES_DESCRIPTOR.index -> builder.gameServerInstances =
                    deserializer.deserializeList(GAMESERVERINSTANCES_DESCRIPTOR) {
                        val col0 = mutableListOf<GameServerInstance>()
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being dropped:
                            // for [a, null, b], the second element throws.
                            val el0 = if (nextHasValue()) deserializeGameServerInstanceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'GameServerInstances'.")
                            col0.add(el0)
                        }
                        // The list is the lambda's result and keeps the server's element order.
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
