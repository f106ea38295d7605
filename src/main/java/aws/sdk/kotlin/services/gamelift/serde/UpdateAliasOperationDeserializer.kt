/*
 * Turns an UpdateAlias HTTP call into an UpdateAliasResponse. A non-success status goes to
 * throwUpdateAliasError, which never returns; otherwise the CBOR payload, if any, fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateAliasResponse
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

class UpdateAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateAliasError(context, call, payload)

        val builder = UpdateAliasResponse.Builder()
        // A null payload leaves the builder unfilled, and correctErrors still runs on it before
        // build.
        payload?.let { deserializeUpdateAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Reads UpdateAlias response payloads for UpdateAliasOperationDeserializer. throwUpdateAliasError
 * decodes an rpcv2Cbor error envelope, maps its code to one of four typed exceptions or a generic
 * GameLiftException, attaches error metadata and throws. deserializeUpdateAliasOperationBody reads
 * a success payload into the response builder and keeps only the Alias field.
 */
internal fun throwUpdateAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back on the response and the call is copied, so that the exception
    // deserializers and the metadata step see a response that carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the envelope itself can't be decoded, the parse failure is wrapped in a GameLiftException
    // whose metadata comes from the response alone, because no error details exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string. For example, the code NotFoundException builds that
    // exception from the same payload, tags it with the response and details, and throws it.
    when (errorDetails.code) {
        "InternalServiceException" -> {
            val ex = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "NotFoundException" -> {
            val ex = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "UnauthorizedException" -> {
            val ex = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // Every code not matched above ends here as a GameLiftException carrying the envelope's
    // message.
    val ex = GameLiftException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAliasOperationBody(builder: UpdateAliasResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val aliasDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Alias"))
    val UpdateAliasResponseDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateAliasResponse"))
        field(aliasDescriptor)
    }
    deserializer.deserializeStruct(UpdateAliasResponseDocumentDescriptor) {
        // Fields are read one at a time until findNextFieldIndex returns null, and unknown keys
        // are skipped so extra response fields don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                aliasDescriptor.index -> builder.alias = deserializeAliasDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
