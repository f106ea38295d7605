/*
 * Converts an UpdateGameServerGroup HTTP call into a response object. Non-success statuses go to
 * throwUpdateGameServerGroupError, which always throws, while successful calls are decoded into a
 * builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerGroupResponse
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

class UpdateGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGameServerGroupResponse {
        if (!call.response.status.isSuccess()) return throwUpdateGameServerGroupError(context, call, payload)

        val builder = UpdateGameServerGroupResponse.Builder()
        // A missing payload is not treated as an error, and the response is then built from an
        // empty builder.
        if (payload != null) deserializeUpdateGameServerGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a failed UpdateGameServerGroup response into a thrown exception, and decodes a successful
 * CBOR body into the response builder. Errors are sorted by the code in the rpcv2Cbor error
 * envelope: four listed codes get their typed exception, and every other code falls through to a
 * generic GameLiftException. On success, the only field read is GameServerGroup, a nested
 * structure decoded by a separate helper.
 */
internal fun throwUpdateGameServerGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that cannot be read as an error envelope becomes a GameLiftException wrapping the
    // parse failure, thrown before any code matching.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // Each matched branch throws, so reaching the code after this when means the code was not
    // listed. For example, "LimitExceededException" is not handled here and ends as a generic
    // GameLiftException.
    when (errorDetails.code) {
        "UnauthorizedException" -> {
            val ex = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServiceException" -> {
            val ex = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "NotFoundException" -> {
            val ex = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }

    val ex = GameLiftException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateGameServerGroupOperationBody(builder: UpdateGameServerGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val GAMESERVERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerGroup"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateGameServerGroupResponse"))
        field(GAMESERVERGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The nested decoder receives the same deserializer, so it consumes the
                // GameServerGroup value in place and the loop resumes at the next key.
                GAMESERVERGROUP_DESCRIPTOR.index -> builder.gameServerGroup = deserializeGameServerGroupDocument(deserializer)
                // The loop ends when findNextFieldIndex reports no more fields, and keys not
                // described above are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
