/*
 * Turns a StartGameSessionPlacement HTTP response into a StartGameSessionPlacementResponse or a
 * thrown GameLiftException. The deserializer class checks the status first. On failure it calls
 * throwStartGameSessionPlacementError, whose return type Nothing means control never comes back.
 * On success it fills a builder from the CBOR body. The error path reads error details from the
 * payload alone, without headers, and chooses one of four typed exceptions by code; the nested
 * placement struct is read by deserializeGameSessionPlacementDocument on the same
 * CborDeserializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartGameSessionPlacementResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal class StartGameSessionPlacementOperationDeserializer : HttpDeserializer.NonStreaming<StartGameSessionPlacementResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartGameSessionPlacementResponse {
        // No else branch is needed because the throwing call never returns, so the builder code
        // runs only for a successful status.
        if (!call.response.status.isSuccess()) throwStartGameSessionPlacementError(context, call, payload)

        val builder = StartGameSessionPlacementResponse.Builder()

        // A null payload leaves the builder unfilled, and correctErrors still runs before build.
        if (payload != null) {
            deserializeStartGameSessionPlacementOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes StartGameSessionPlacement responses under the RPCv2 CBOR protocol: throwStartGameSessionPlacementError maps
 * the error code to a typed exception and throws it; deserializeStartGameSessionPlacementOperationBody fills
 * the builder's gameSessionPlacement.
 */
internal fun throwStartGameSessionPlacementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that cannot be parsed as an RPCv2 CBOR error becomes a GameLiftException with the
    // failure as its cause and with metadata set but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes other than the four listed, and a null code, fall back to a plain GameLiftException
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and fallback exceptions both
    // receive wrappedResponse and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeStartGameSessionPlacementOperationBody(builder: StartGameSessionPlacementResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESESSIONPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSessionPlacement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartGameSessionPlacementResponse"))
        field(GAMESESSIONPLACEMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested decoder shares this deserializer, so it consumes the
                // GameSessionPlacement map in place, and the loop then continues with the next
                // key.
                GAMESESSIONPLACEMENT_DESCRIPTOR.index -> builder.gameSessionPlacement = deserializeGameSessionPlacementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
