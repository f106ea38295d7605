/*
 * Turns an UpdateContainerGroupDefinition HTTP reply into a response object. Replies with a
 * non-success status go to the error handler. Otherwise a builder is filled from the body, if one
 * is present, and then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.UpdateContainerGroupDefinitionResponse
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

class UpdateContainerGroupDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateContainerGroupDefinitionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateContainerGroupDefinitionResponse {
        val response = call.response
        // The status is checked before the body is read, so an error reply never reaches the
        // response parser.
        if (!response.status.isSuccess()) throwUpdateContainerGroupDefinitionError(context, call, payload)
        val builder = UpdateContainerGroupDefinitionResponse.Builder()

        // A null payload leaves the builder unfilled, and it is still built.
        payload?.let { deserializeUpdateContainerGroupDefinitionOperationBody(builder, it) }

        // correctErrors runs on the builder before build().
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a CBOR response for the container group definition update into either a thrown exception
 * or a filled response builder. On failure, the error payload is decoded to find its code, which
 * picks a matching exception deserializer; the exception gets error metadata and is then thrown.
 * On success, the body struct is walked key by key and only the container group definition is
 * kept. The descriptors at the end map CBOR key names to the field indexes that this walk compares
 * against.
 */
internal fun throwUpdateContainerGroupDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be decoded as an rpcv2Cbor error at all, a generic GameLiftException
    // wrapping the decode failure is thrown instead, and it still carries metadata taken from the
    // response.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response)
        }
    }

    // The decoded error code picks the exception type, so a code of "NotFoundException" yields the
    // not-found exception. Any code not listed here falls back to a plain GameLiftException that
    // carries only the decoded message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is taken from the wrapped response, which has the payload bytes passed into this
    // function attached to it.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateContainerGroupDefinitionOperationBody(builder: UpdateContainerGroupDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the struct, and that ends the loop.
            // Any key other than ContainerGroupDefinition is skipped, so extra keys in the
            // response are ignored.
            when (findNextFieldIndex()) {
                CONTAINERGROUPDEFINITION_DESCRIPTOR.index -> builder.containerGroupDefinition = deserializeContainerGroupDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val CONTAINERGROUPDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContainerGroupDefinition"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateContainerGroupDefinitionResponse"))
    field(CONTAINERGROUPDEFINITION_DESCRIPTOR)
}
