/*
 * Turns a ResumeGameServerGroup HTTP response into a response model or an exception. A non-success
 * status goes to throwResumeGameServerGroupError, which never returns, so the builder code below
 * runs only on success.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResumeGameServerGroupResponse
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

class ResumeGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<ResumeGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResumeGameServerGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwResumeGameServerGroupError(context, call, payload)
        }

        val builder = ResumeGameServerGroupResponse.Builder()

        // A null payload yields a response built with no fields read from the body.
        if (payload != null) {
            deserializeResumeGameServerGroupOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds the two response paths for ResumeGameServerGroup. throwResumeGameServerGroupError reads
 * the rpcv2Cbor error code and picks a matching exception deserializer, falling back to a plain
 * GameLiftException. It attaches error metadata to the exception before throwing.
 * deserializeResumeGameServerGroupOperationBody reads a success body into the caller's builder and
 * hands the nested GameServerGroup struct to its own document deserializer.
 */
internal fun throwResumeGameServerGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response and the call is copied, so each exception
    // deserializer below gets a call whose response carries the bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. Any code not listed here becomes a GameLiftException
    // carrying only the parsed message.
    val exception: GameLiftException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every exception thrown from here carries
    // the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeResumeGameServerGroupOperationBody(builder: ResumeGameServerGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESERVERGROUP_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResumeGameServerGroupResponse"))
        field(GAMESERVERGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested struct is read from the
                // current position inside this map.
                GAMESERVERGROUP_DESCRIPTOR.index -> builder.gameServerGroup = deserializeGameServerGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
