/*
 * Turns a DescribeContainerFleet HTTP response into a DescribeContainerFleetResponse. Non-success
 * statuses go to throwDescribeContainerFleetError, which never returns.
 */
@file:JvmName("DescribeContainerFleetOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeContainerFleetResponse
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

internal class DescribeContainerFleetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeContainerFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeContainerFleetResponse {
        if (!call.response.status.isSuccess()) throwDescribeContainerFleetError(context, call, payload)

        val builder = DescribeContainerFleetResponse.Builder()

        // A null payload leaves the builder unset, and correctErrors and build still run on it.
        if (payload != null) {
            deserializeDescribeContainerFleetOperationBody(builder, payload)
        }

        // Runs after the body has been read and before build, so it sees whichever members were
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a DescribeContainerFleet response read as rpcv2Cbor into either a thrown exception or
 * values on a DescribeContainerFleetResponse builder. On error, the CBOR envelope is parsed for a
 * code and message. The code selects a modeled exception or the GameLiftException fallback, and
 * response metadata is attached before the throw. On success, the top-level CBOR map is scanned,
 * and its ContainerFleet struct is decoded by deserializeContainerFleetDocument.
 */
/**
 * As an example, code "NotFoundException" is decoded from the payload by
 * NotFoundExceptionDeserializer. Any code not listed below becomes a GameLiftException that
 * carries only the envelope message.
 */
internal fun throwDescribeContainerFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that is not a readable error envelope becomes the cause of a
        // GameLiftException, with metadata from the response and no parsed details.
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

    // Each exception chosen above, modeled or fallback, gets metadata here from the wrapped
    // response and the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, details)
    throw exception
}

/**
 * Fills only containerFleet on the builder; other keys in the payload are read past and dropped.
 */
internal fun deserializeDescribeContainerFleetOperationBody(builder: DescribeContainerFleetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val CONTAINERFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContainerFleet"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeContainerFleetResponse"))
        field(CONTAINERFLEET_DESCRIPTOR)
    }

    // Consider a map with ContainerFleet and one unknown key. The first key matches
    // CONTAINERFLEET_DESCRIPTOR and is decoded, the second goes to skipValue, and the following
    // null from findNextFieldIndex ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERFLEET_DESCRIPTOR.index -> builder.containerFleet = deserializeContainerFleetDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
