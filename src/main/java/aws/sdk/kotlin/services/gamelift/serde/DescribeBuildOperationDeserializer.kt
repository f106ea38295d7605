/*
 * Converts a finished DescribeBuild HTTP call into a DescribeBuildResponse. A non-success status
 * is handed to throwDescribeBuildError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
@file:JvmName("DescribeBuildOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeBuildResponse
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

/**
 * Turns a DescribeBuild response into a [DescribeBuildResponse], or throws the matching error.
 */
internal class DescribeBuildOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBuildResponse {
        if (!call.response.status.isSuccess()) throwDescribeBuildError(context, call, payload)

        return DescribeBuildResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeDescribeBuildOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Reads DescribeBuild responses for both outcomes. throwDescribeBuildError decodes the rpcv2 CBOR
 * error body, picks a modeled exception deserializer by error code, and throws its result with
 * service error metadata attached. Unparseable bodies and unrecognised codes become a plain
 * GameLiftException. deserializeDescribeBuildOperationBody walks the success payload's map and
 * stores the Build struct into the caller's builder.
 */
// Maps the error code of an rpcv2 CBOR error payload to the modeled exception and throws it.
internal fun throwDescribeBuildError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the exception deserializers and
    // setAseErrorMetadata all see a response whose body is these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body cannot be decoded as an error structure, the parse failure becomes the
        // cause, and metadata is set with null error details.
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    val errorCode = errorDetails.code
    // Codes are matched by exact string equality. For example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer, while any other string, including a differently cased one,
    // reaches the generic branch.
    when {
        errorCode == "UnauthorizedException" -> {
            val baseException = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // The cast to GameLiftException gives setAseErrorMetadata its receiver, which then
            // records details from the wrapped response and the parsed error.
            throw (baseException as GameLiftException).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        errorCode == "InternalServiceException" -> {
            val baseException = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw (baseException as GameLiftException).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        errorCode == "NotFoundException" -> {
            val baseException = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw (baseException as GameLiftException).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        errorCode == "InvalidRequestException" -> {
            val baseException = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw (baseException as GameLiftException).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else -> {
            throw GameLiftException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
}

internal fun deserializeDescribeBuildOperationBody(builder: DescribeBuildResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Build"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeBuildResponse"))
        field(BUILD_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognised keys are skipped without failing. A null index means the map has no
            // more entries and ends the loop.
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> builder.build = deserializeBuildDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
