/*
 * Decodes CreateGameSession HTTP responses encoded as CBOR. deserialize checks the status first
 * and, on failure, hands off to throwCreateGameSessionError, which never returns. On success it
 * fills a CreateGameSessionResponse.Builder from the body and builds it. The builder is created
 * per call and is the only state written.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameSessionResponse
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

/**
 * Non-streaming: the whole body arrives at once as payload, which may be null.
 */
internal class CreateGameSessionOperationDeserializer : HttpDeserializer.NonStreaming<CreateGameSessionResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGameSessionResponse {
        // A non-success status throws here, so the code below only sees successful responses.
        if (!call.response.status.isSuccess()) throwCreateGameSessionError(context, call, payload)

        val builder = CreateGameSessionResponse.Builder()

        // A null payload skips decoding entirely, so gameSession is never assigned before
        // correctErrors and build.
        if (payload != null) {
            deserializeCreateGameSessionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes CreateGameSession responses under the RPCv2 CBOR protocol: throwCreateGameSessionError maps
 * the error code to a typed exception and throws it; deserializeCreateGameSessionOperationBody fills
 * the builder's gameSession.
 */
internal fun throwCreateGameSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Under this protocol the error code and message come from the CBOR payload alone, and no
    // response headers are passed in, unlike the JSON path for CreateFleet.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Unlike the CreateFleet path, these results are not cast to GameLiftException, and
    // setAseErrorMetadata below takes the exception as an argument. A code outside the seven
    // listed falls back to a plain GameLiftException with the parsed message.
    val e = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FleetCapacityExceededException" -> FleetCapacityExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateGameSessionOperationBody(builder: CreateGameSessionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSession"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateGameSessionResponse"))
        field(GAMESESSION_DESCRIPTOR)
    }
    // Keys are matched by CborSerialName, and any key other than GameSession is skipped. If
    // GameSession is absent, builder.gameSession is not assigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GAMESESSION_DESCRIPTOR.index -> builder.gameSession = deserializeGameSessionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
