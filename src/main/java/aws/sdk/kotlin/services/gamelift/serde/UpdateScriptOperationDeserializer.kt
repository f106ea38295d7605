/*
 * Builds an UpdateScriptResponse from an HTTP call. A non-success status goes to
 * throwUpdateScriptError, which never returns. Otherwise any CBOR payload fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateScriptResponse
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

internal class UpdateScriptOperationDeserializer : HttpDeserializer.NonStreaming<UpdateScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateScriptResponse {
        if (!call.response.status.isSuccess()) throwUpdateScriptError(context, call, payload)

        val builder = UpdateScriptResponse.Builder()
        // A null payload skips decoding, which leaves the builder unfilled for correctErrors and
        // build.
        if (payload != null) deserializeUpdateScriptOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Decodes UpdateScript responses sent as RPC v2 CBOR. On the error path, the payload's error code
 * is mapped to a typed exception that carries response metadata. On the success path, the Script
 * field is read into the response builder and any other keys are skipped.
 */
internal fun throwUpdateScriptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response with the given payload bytes and copies the call around it, so each
    // exception deserializer below receives a response carrying those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val wrapped = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(wrapped, wrappedCall.response, null)
        throw wrapped
    }

    // Any code other than the four listed falls back to a generic GameLiftException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateScriptOperationBody(builder: UpdateScriptResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Script"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateScriptResponse"))
        field(SCRIPT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map. Unknown keys are
        // skipped, so extra response fields do not stop decoding.
        loop@while (true) {
            when(findNextFieldIndex()) {
                SCRIPT_DESCRIPTOR.index -> builder.script = deserializeScriptDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
