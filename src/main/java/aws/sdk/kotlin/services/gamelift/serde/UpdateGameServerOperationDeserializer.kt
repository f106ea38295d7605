/*
 * Turns the HTTP response of UpdateGameServer into either an UpdateGameServerResponse or a thrown
 * GameLiftException. The deserializer class checks the status first. A non-success status goes to
 * the error function, which never returns. On success, the CBOR body, if any, is read into a
 * response builder. The error function decodes the rpcv2Cbor error code, picks the matching
 * exception deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UpdateGameServerOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGameServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGameServerResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateGameServerError(context, call, payload)

        val builder = UpdateGameServerResponse.Builder()
        // A null payload leaves the builder without fields, but a response is still built and
        // returned.
        if (payload != null) {
            deserializeUpdateGameServerOperationBody(builder, payload)
        }

        // Runs on every successful response, after any body fields are read and before build().
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwUpdateGameServerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the already-read payload bytes, so the exception
    // deserializers and the metadata below all see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be decoded as an rpcv2Cbor error, a generic GameLiftException
        // wrapping the cause is thrown, with no error details attached.
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, errorDetails = null)
        throw e
    }
    // Each of the four known codes throws its own exception type. Any other code falls out of the
    // when and is reported as a generic GameLiftException carrying the server's message.
    when (errorDetails.code) {
        "UnauthorizedException" -> run {
            val e = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
        "InternalServiceException" -> run {
            val e = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
        "NotFoundException" -> run {
            val e = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
        "InvalidRequestException" -> run {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
            setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
            throw e
        }
    }
    val e = GameLiftException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails as AwsErrorDetails)
    throw e
}

private fun deserializeUpdateGameServerOperationBody(builder: UpdateGameServerResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateGameServerResponse"))
        field(GAMESERVER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // findNextFieldIndex yields this descriptor's index when a key matches GameServer,
                // and null at the end of the map. Unknown keys are skipped, so extra fields from
                // the server do not fail parsing.
                GAMESERVER_DESCRIPTOR.index -> builder.gameServer = deserializeGameServerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
