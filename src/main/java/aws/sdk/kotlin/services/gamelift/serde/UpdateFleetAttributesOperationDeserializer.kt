/*
 * Turns the HTTP result of a fleet attributes update into a response object. A non-success status
 * goes to the error path, and otherwise any body fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetAttributesResponse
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

internal class UpdateFleetAttributesOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetAttributesResponse {
        // A non-success status goes to the error path before any builder is created.
        if (!call.response.status.isSuccess()) throwUpdateFleetAttributesError(context, call, payload)
        val builder = UpdateFleetAttributesResponse.Builder()

        // A null payload leaves the builder unset.
        if (payload != null) {
            deserializeUpdateFleetAttributesOperationBody(builder, payload)
        }

        // correctErrors runs on every success path, including one with no payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns an UpdateFleetAttributes reply's JSON 1.1 body into either a thrown GameLift error or
 * filled response fields: throwUpdateFleetAttributesError picks the exception by the error code,
 * and deserializeUpdateFleetAttributesOperationBody reads FleetArn and FleetId.
 */
internal fun throwUpdateFleetAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GameLiftException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val ex: GameLiftException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "InvalidFleetStatusException" -> InvalidFleetStatusExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer()
                .deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateFleetAttributesOperationBody(builder: UpdateFleetAttributesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val fleetArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
    val fleetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(fleetArnDescriptor)
        field(fleetIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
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
