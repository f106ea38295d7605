/*
 * Turns a SuspendGameServerGroup HTTP call into a response object. A non-success status is
 * diverted to the error thrower, and otherwise the body, if present, fills a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.SuspendGameServerGroupResponse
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

class SuspendGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<SuspendGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SuspendGameServerGroupResponse {
        val response = call.response
        // The thrower returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwSuspendGameServerGroupError(context, call, payload)

        val builder = SuspendGameServerGroupResponse.Builder()
        // With a null payload the builder stays empty before correctErrors and build run.
        payload?.let { deserializeSuspendGameServerGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes SuspendGameServerGroup results in the rpcv2Cbor protocol. The error path parses the
 * error body, matches its code to a typed exception deserializer and attaches error metadata. The
 * success path reads the single GameServerGroup field from the CBOR body into the response
 * builder.
 */
internal fun throwSuspendGameServerGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call so each exception deserializer and the
    // metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an rpcv2Cbor error, a generic GameLiftException wraps the
    // cause, and its metadata gets null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes are matched as exact strings. Each branch throws, so control reaches the generic throw
    // below only when no branch matched.
    when (errorDetails.code) {
        "UnauthorizedException" -> throw UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InternalServiceException" -> throw InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    // For example, an unrecognised code such as "ThrottlingException" ends here as a plain
    // GameLiftException carrying the server's message.
    throw GameLiftException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeSuspendGameServerGroupOperationBody(builder: SuspendGameServerGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESERVERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(CborSerialName("SuspendGameServerGroupResponse"))
        field(GAMESERVERGROUP_DESCRIPTOR)
    }
    // The loop reads fields until findNextFieldIndex returns null at the end of the struct. Any
    // key not in OBJ_DESCRIPTOR is skipped instead of failing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested GameServerGroup struct is read with its own document deserializer,
                // using the same CBOR deserializer.
                GAMESERVERGROUP_DESCRIPTOR.index -> builder.gameServerGroup = deserializeGameServerGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
