/*
 * Parses the response of DescribeGameSessionDetails. A non-success status goes to
 * throwDescribeGameSessionDetailsError, which throws. A successful body, if present, is read into
 * a DescribeGameSessionDetailsResponse builder before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.model.GameSessionDetail
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DescribeGameSessionDetailsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameSessionDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameSessionDetailsResponse {
        if (!call.response.status.isSuccess()) throwDescribeGameSessionDetailsError(context, call, payload)
        val builder = DescribeGameSessionDetailsResponse.Builder()
        // With no payload, the response is built from an empty builder after correctErrors.
        if (payload != null) deserializeDescribeGameSessionDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Holds the CBOR body logic behind DescribeGameSessionDetailsOperationDeserializer: one function maps
 * a failed response to a typed exception and throws it, the other reads a successful body into the
 * response builder.
 */
internal fun throwDescribeGameSessionDetailsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TerminalRoutingStrategyException" -> TerminalRoutingStrategyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeGameSessionDetailsOperationBody(builder: DescribeGameSessionDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val GAMESESSIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameSessionDetails"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameSessionDetailsResponse"))
        field(GAMESESSIONDETAILS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GAMESESSIONDETAILS_DESCRIPTOR.index -> builder.gameSessionDetails = deserializer.deserializeList(GAMESESSIONDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<GameSessionDetail>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeGameSessionDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'GameSessionDetails'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
