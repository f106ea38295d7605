/*
 * Turns the HTTP result of an UpdateMatchmakingConfiguration call into a response object or a
 * thrown exception. deserialize checks the status first, and the error function returns Nothing,
 * so the builder steps run only for a success status. On success the CBOR body is read with a
 * descriptor that declares no fields. correctErrors then runs before build, even when there is no
 * payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateMatchmakingConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class UpdateMatchmakingConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMatchmakingConfigurationResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMatchmakingConfigurationResponse {
            if (!call.response.status.isSuccess()) throwUpdateMatchmakingConfigurationError(context, call, payload)
            val builder = UpdateMatchmakingConfigurationResponse.Builder()
            // A null payload leaves the builder empty, but correctErrors and build still run, so
            // an empty response is returned.
            if (payload != null) {
                deserializeUpdateMatchmakingConfigurationOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
}

/*
 * Decodes UpdateMatchmakingConfiguration results in the RPCv2 CBOR protocol: failed calls become
 * typed GameLift exceptions, and successful bodies fill a response builder. The response holds no
 * members yet, so the body path skips every key.
 */
internal fun throwUpdateMatchmakingConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are attached to the response and placed in a copied call, so each
    // per-code deserializer below gets them along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the bytes cannot be parsed as a CBOR error, a GameLiftException keeps the parse failure
    // as its cause and gets metadata with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // A code of "NotFoundException" picks NotFoundExceptionDeserializer; any code not listed
    // becomes a plain GameLiftException that carries only the parsed message.
    val exception: GameLiftException = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is set after the branch is chosen, so every exception thrown here gets the response
    // and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateMatchmakingConfigurationOperationBody(
    builder: UpdateMatchmakingConfigurationResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    // The descriptor is rebuilt on each call and names only the struct, so no key in the body
    // matches a declared field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateMatchmakingConfigurationResponse"))
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the map; each other key
        // has its value skipped so the reader moves past it.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
