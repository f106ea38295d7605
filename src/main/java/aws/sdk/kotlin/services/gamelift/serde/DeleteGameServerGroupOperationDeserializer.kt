/*
 * Turns the HTTP response of the DeleteGameServerGroup call into a DeleteGameServerGroupResponse,
 * or into a thrown exception. On success, a non-null payload is read as a JSON object, and only
 * its GameServerGroup member is kept, decoded by deserializeGameServerGroupDocument. On failure,
 * throwDeleteGameServerGroupError parses the error code and delegates to one of four exception
 * deserializers, or falls back to a base GameLiftException. It then attaches response metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGameServerGroupResponse {
        // Never returns for a non-success status, since the error function has return type
        // Nothing.
        if (!call.response.status.isSuccess()) {
            throwDeleteGameServerGroupError(context, call, payload)
        }

        val builder = DeleteGameServerGroupResponse.Builder()
        
        // A null payload leaves gameServerGroup unset instead of failing.
        if (payload != null) {
            deserializeDeleteGameServerGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteGameServerGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        // The metadata comes from the wrapped response, with null error details because parsing
        // failed.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code is handed the wrapped call. The cast to GameLiftException gives all
    // branches one type, and any code not listed falls to else.
    val ex = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // Set after delegation, so even a specific exception type carries the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteGameServerGroupOperationBody(builder: DeleteGameServerGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The kind is Struct because GameServerGroup is a nested JSON object.
    val GAMESERVERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GameServerGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMESERVERGROUP_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped with skipValue, so extra members in the response do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeGameServerGroupDocument from the same
                // deserializer. If the key appears twice, the later value replaces the earlier
                // one.
                GAMESERVERGROUP_DESCRIPTOR.index -> builder.gameServerGroup = deserializeGameServerGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
