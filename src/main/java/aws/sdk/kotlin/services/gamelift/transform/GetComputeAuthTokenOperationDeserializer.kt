/*
 * Turns the HTTP response of a GetComputeAuthToken call into a GetComputeAuthTokenResponse, or
 * throws. deserialize checks the status first. On failure it hands the call to
 * throwGetComputeAuthTokenError, which reads the body once, rebuilds the call around those bytes
 * and picks an exception by error code. On success the body bytes go to
 * deserializeGetComputeAuthTokenOperationBody, which fills a builder. The builder then passes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.GetComputeAuthTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.sdk.kotlin.services.gamelift.serde.InternalServiceExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.gamelift.serde.UnauthorizedExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetComputeAuthTokenOperationDeserializer : HttpDeserialize<GetComputeAuthTokenResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetComputeAuthTokenResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwGetComputeAuthTokenError returns Nothing, so the code below runs only for
            // success statuses.
            throwGetComputeAuthTokenError(context, call)
        }

        val builder = GetComputeAuthTokenResponse.Builder()
        
        // When readAll yields null, parsing is skipped and every builder field stays unset.
        response.body.readAll()?.let { deserializeGetComputeAuthTokenOperationBody(builder, it) }

        return builder.correctErrors().build()
    }
}

internal suspend fun throwGetComputeAuthTokenError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once and wrapped back into a copied call, so each error
    // deserializer and the metadata step get the same bytes after the original body has been read.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The error code and message are taken from the response headers and the JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        // If the error itself cannot be parsed, the parse failure becomes the cause of a generic
        // GameLiftException, whose metadata is set from the wrapped response with no error
        // details.
        throw GameLiftException(message, e)
            .apply {
                setAseErrorMetadata(wrappedResponse, null)
            }
    }

    // The code is matched exactly against four modelled error names. Any other code falls back to
    // a generic GameLiftException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached to both modelled and generic exceptions before the throw.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetComputeAuthTokenOperationBody(builder: GetComputeAuthTokenResponse.Builder, payload: ByteArray) {
// The descriptors are rebuilt on every call as locals. The index each one gets comes from its
// position among the field() calls below.
val deserializer = JsonDeserializer(payload)
        val AUTHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthToken"))
        val COMPUTEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeArn"))
        val COMPUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputeName"))
        val EXPIRATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTimestamp"))
        val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetArn"))
        val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AUTHTOKEN_DESCRIPTOR)
            field(COMPUTEARN_DESCRIPTOR)
            field(COMPUTENAME_DESCRIPTOR)
            field(EXPIRATIONTIMESTAMP_DESCRIPTOR)
            field(FLEETARN_DESCRIPTOR)
            field(FLEETID_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // findNextFieldIndex gives the index of the next known key, or null at the end of
                // the object. Unknown keys fall to skipValue, so extra fields do not break
                // parsing. Missing keys leave their builder field unset. A repeated key overwrites
                // the earlier value.
                when (findNextFieldIndex()) {
                    AUTHTOKEN_DESCRIPTOR.index -> builder.authToken = deserializeString()
                    COMPUTEARN_DESCRIPTOR.index -> builder.computeArn = deserializeString()
                    COMPUTENAME_DESCRIPTOR.index -> builder.computeName = deserializeString()
                    // The timestamp is read as seconds since the Unix epoch.
                    EXPIRATIONTIMESTAMP_DESCRIPTOR.index -> builder.expirationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                    FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
