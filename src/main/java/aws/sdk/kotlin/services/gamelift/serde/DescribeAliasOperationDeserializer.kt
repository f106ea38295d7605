/*
 * Converts a finished DescribeAlias HTTP call into a DescribeAliasResponse. A non-success status
 * is handed to throwDescribeAliasError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeAliasResponse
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
 * Turns a DescribeAlias response into a [DescribeAliasResponse], or throws the matching error.
 */
internal class DescribeAliasOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAliasResponse> {
    /**
     * Returns only for a success status; on failure the Nothing-typed call below throws before any
     * builder is made.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAliasResponse {
        if (!call.response.status.isSuccess()) throwDescribeAliasError(context, call, payload)

        // apply fills the fresh builder from the payload and returns it, so correctErrors and
        // build run on that same filled builder.
        return DescribeAliasResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeDescribeAliasOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/**
 * Each typed branch below attaches metadata and throws inside its own block, so only the fallback
 * reaches the lines after the when.
 */
internal fun throwDescribeAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithBody = call.response.withPayload(payload)
    // The copied call carries a response rebuilt around the already-read bytes, so each exception
    // deserializer reads the same payload.
    val callWithBody = call.copy(response = responseWithBody)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // also attaches response metadata with null details, since none could be parsed, before
        // the parse failure is thrown with the original exception as its cause.
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(callWithBody.response, null)
        }
    }

    // ex only ever holds the fallback; a code such as ConflictException becomes a plain
    // GameLiftException with the decoded message.
    val ex = when (errorDetails.code) {
        "NotFoundException" -> {
            val parsedException = NotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
            parsedException.setAseErrorMetadata(responseWithBody, errorDetails)
            // throw is an expression of type Nothing, so this branch leaves the function by the
            // exception and no value is returned.
            return throw parsedException
        }
        "InternalServiceException" -> {
            val parsedException = InternalServiceExceptionDeserializer().deserialize(context, callWithBody, payload)
            parsedException.setAseErrorMetadata(responseWithBody, errorDetails)
            return throw parsedException
        }
        "InvalidRequestException" -> {
            val parsedException = InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
            parsedException.setAseErrorMetadata(responseWithBody, errorDetails)
            return throw parsedException
        }
        "UnauthorizedException" -> {
            val parsedException = UnauthorizedExceptionDeserializer().deserialize(context, callWithBody, payload)
            parsedException.setAseErrorMetadata(responseWithBody, errorDetails)
            return throw parsedException
        }
        else -> GameLiftException(errorDetails.message)
    }
    // Reached only from the else branch, since every typed branch has already thrown.
    ex.setAseErrorMetadata(responseWithBody, errorDetails)
    throw ex
}

/**
 * Only the Alias key is read; the descriptors are rebuilt on each call.
 */
internal fun deserializeDescribeAliasOperationBody(builder: DescribeAliasResponse.Builder, payload: ByteArray) { 
    val deserializer = CborDeserializer(payload)
    val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Alias"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIAS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which ends the loop; unknown keys
        // are skipped, and an absent Alias leaves builder.alias unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested alias map is read from the same deserializer, which moves past it
                // before the next key lookup.
                ALIAS_DESCRIPTOR.index -> builder.alias = deserializeAliasDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
