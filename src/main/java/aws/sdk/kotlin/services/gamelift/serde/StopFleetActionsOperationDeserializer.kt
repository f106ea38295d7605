/*
 * Turns the HTTP result of StopFleetActions into a StopFleetActionsResponse, or throws a service
 * exception through throwStopFleetActionsError when the status is not a success.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopFleetActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class StopFleetActionsOperationDeserializer : HttpDeserializer.NonStreaming<StopFleetActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopFleetActionsResponse {
        val response = call.response
        // The error helper always throws, so only successful calls go on to build a response.
        if (!response.status.isSuccess()) throwStopFleetActionsError(context, call, payload)

        val builder = StopFleetActionsResponse.Builder()

        // An absent payload leaves the builder empty rather than failing.
        if (payload != null) {
            deserializeStopFleetActionsOperationBody(builder, payload)
        }

        // correctErrors runs whether or not a body was parsed, before the response is built.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns. It always throws a GameLiftException, or a typed subclass chosen by the error
 * code the service sent.
 */
internal fun throwStopFleetActionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers get a call whose response still carries the payload, because the
    // original body may already have been read.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic GameLiftException is thrown with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here, including an empty or missing code, fall back to the base exception
    // carrying the server message.
    val ex: GameLiftException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached after every branch, so typed and fallback exceptions carry the same
    // response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStopFleetActionsOperationBody(builder: StopFleetActionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val fleetArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val fleetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(fleetArnDescriptor)
        field(fleetIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Fields come in any order until findNextFieldIndex returns null. Unknown fields are
        // skipped, so extra response fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                fleetArnDescriptor.index -> builder.fleetArn = deserializeString()
                fleetIdDescriptor.index -> builder.fleetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
