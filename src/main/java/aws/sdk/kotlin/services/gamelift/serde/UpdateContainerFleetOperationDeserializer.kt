/*
 * Turns an UpdateContainerFleet HTTP call into an UpdateContainerFleetResponse in the same way as
 * UpdateBuildOperationDeserializer. Non-success statuses go to throwUpdateContainerFleetError, and
 * a success payload fills a builder.
 */
@file:JvmName("UpdateContainerFleetOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateContainerFleetResponse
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

class UpdateContainerFleetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateContainerFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateContainerFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateContainerFleetError(context, call, payload)

        val builder = UpdateContainerFleetResponse.Builder()
        // With a null payload no fields are read, and correctErrors still runs before build.
        payload?.let { deserializeUpdateContainerFleetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns an UpdateContainerFleet response read as rpcv2Cbor into either a thrown exception or values
 * on an UpdateContainerFleetResponse builder, as DescribeContainerFleetOperationDeserializerKt does.
 */
/**
 * Any code not listed below becomes a GameLiftException that carries only the envelope message.
 */
internal fun throwUpdateContainerFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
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
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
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
internal fun deserializeUpdateContainerFleetOperationBody(builder: UpdateContainerFleetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val CONTAINERFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContainerFleet"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateContainerFleetResponse"))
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
