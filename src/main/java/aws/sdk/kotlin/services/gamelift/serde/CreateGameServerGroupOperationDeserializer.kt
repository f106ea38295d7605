/*
 * Turns a CreateGameServerGroup HTTP reply into a response object. A non-success status goes to
 * throwCreateGameServerGroupError, which always throws, so the builder code runs only on success.
 * A null payload leaves the builder's fields unset before correctErrors and build.
 */
@file:JvmName("CreateGameServerGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameServerGroupResponse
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

class CreateGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGameServerGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateGameServerGroupError(context, call, payload)
        }
        val builder = CreateGameServerGroupResponse.Builder()
        if (payload != null) {
            deserializeCreateGameServerGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Handles the two outcomes of a CreateGameServerGroup reply body. throwCreateGameServerGroupError
 * maps an rpcv2Cbor error code to a modelled GameLift exception and throws it.
 * deserializeCreateGameServerGroupOperationBody reads the success body's GameServerGroup struct
 * into the builder. Both work from payload bytes the caller has already read.
 */
/**
 * Returns Nothing, and it rebuilds the response around the payload so each per-error deserializer
 * can reread the body.
 */
internal fun throwCreateGameServerGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // An unparseable error body becomes a generic GameLiftException with the parse failure
            // as its cause and no error details.
            val exception = GameLiftException(message = "Failed to parse response as 'rpcv2Cbor' error", cause = ex)
            setAseErrorMetadata(exception, wrappedCall.response, null)
            throw exception
        }

    // Only five codes are modelled here, fewer than for CreateFleet; for example,
    // 'NotReadyException' would take the else branch and become a plain GameLiftException with the
    // server message.
    val exception = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Set after the branch, so both modelled and fallback exceptions carry the response and error
    // details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeCreateGameServerGroupOperationBody(builder: CreateGameServerGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESERVERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateGameServerGroupResponse"))
        field(GAMESERVERGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped and a null index ends the map. A missing GameServerGroup key
        // just leaves the builder field unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GAMESERVERGROUP_DESCRIPTOR.index -> builder.gameServerGroup = deserializeGameServerGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
