/*
 * Converts a finished DescribeCompute HTTP call into a DescribeComputeResponse. A non-success
 * status goes to throwDescribeComputeError, which throws. Otherwise the CBOR payload is parsed
 * into a new builder, followed by correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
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

/**
 * Turns a DescribeCompute response into a [DescribeComputeResponse], or throws the matching error.
 */
internal class DescribeComputeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeComputeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeComputeResponse {
        if (!call.response.status.isSuccess()) throwDescribeComputeError(context, call, payload)

        return DescribeComputeResponse.Builder().apply {
            // With a null payload no parsing happens, and the response is built from an untouched
            // builder.
            if (payload != null) {
                deserializeDescribeComputeOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Turns a DescribeCompute response read as rpcv2Cbor into either a thrown exception or a filled
 * DescribeComputeResponse builder. The error path parses the CBOR error envelope, picks an
 * exception by its code and attaches response metadata before throwing. The success path walks the
 * top-level CBOR map and passes the nested Compute struct to deserializeComputeDocument. Both
 * functions build their descriptors afresh on each call and keep no state between calls.
 */

/**
 * Returns Nothing, so every path ends in a throw, whether or not the envelope parses and whatever
 * its code.
 */
internal fun throwDescribeComputeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload bytes and copies the call with it, so
    // each per-code deserializer below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // No details could be parsed, so the metadata comes from the response alone and the
        // details are null.
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Map the modeled error code to its exception; unknown codes fall back to the service base exception
    val exception = when (details.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(details.message)
    }

    // Placed after the when so the fallback exception gets the same metadata as the modeled ones.
    exception.setAseErrorMetadata(wrappedResponse, details)
    throw exception
}

/**
 * Reads only the Compute member and skips any other key in the map rather than rejecting it.
 */
internal fun deserializeDescribeComputeOperationBody(builder: DescribeComputeResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val COMPUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Compute"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeComputeResponse"))
        field(COMPUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTE_DESCRIPTOR.index -> builder.compute = deserializeComputeDocument(deserializer)

                // findNextFieldIndex gives null at the end of the map, which ends the loop;
                // skipValue on unknown keys keeps the reader aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
