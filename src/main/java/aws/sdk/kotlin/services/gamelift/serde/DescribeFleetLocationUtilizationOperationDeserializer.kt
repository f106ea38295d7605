/*
 * Turns the HTTP reply of DescribeFleetLocationUtilization into a response object. A non-success
 * status is handed to throwDescribeFleetLocationUtilizationError, which always throws. Otherwise
 * the CBOR body, if any, fills a builder that is then built into the result.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationUtilizationResponse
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

internal class DescribeFleetLocationUtilizationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetLocationUtilizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetLocationUtilizationResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeFleetLocationUtilizationError(context, call, payload)
        }

        val builder = DescribeFleetLocationUtilizationResponse.Builder()
        // A null payload skips body parsing and goes straight to correctErrors and build.
        payload?.let { deserializeDescribeFleetLocationUtilizationOperationBody(builder, it) }

        // correctErrors runs before build(), so build() sees the builder as correctErrors leaves
        // it.
        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Mirrors the capacity operation's error and body handling, for DescribeFleetLocationUtilization.
 * When the reply is an error, the error document is decoded to obtain a code. That code chooses
 * one of five typed exception deserializers or a generic GameLiftException, and the chosen
 * exception is thrown with metadata attached. For a successful reply, the CBOR map is scanned and
 * only the FleetUtilization member is decoded into the builder.
 */
internal fun throwDescribeFleetLocationUtilizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload lets the typed deserializers below read the body from
    // wrappedCall even though it was already consumed once.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // there was a problem deserializing the error document, return a generic error indicating as such
        val exception = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // If the error document itself cannot be decoded, the thrown exception carries response
        // metadata but null error details, and the decoding failure as its cause.
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // For example, a code of "NotFoundException" is handled by NotFoundExceptionDeserializer; a
    // code outside the five listed falls to the else branch and keeps only the server's message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so typed and generic errors expose
    // the same response and error-code details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeFleetLocationUtilizationOperationBody(builder: DescribeFleetLocationUtilizationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val FLEETUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FleetUtilization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeFleetLocationUtilizationResponse"))
        field(FLEETUTILIZATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the end of the map; unrecognized
        // fields are passed over with skipValue, so only FleetUtilization reaches the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLEETUTILIZATION_DESCRIPTOR.index -> {
                    builder.fleetUtilization = deserializeFleetUtilizationDocument(deserializer)
                }

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
