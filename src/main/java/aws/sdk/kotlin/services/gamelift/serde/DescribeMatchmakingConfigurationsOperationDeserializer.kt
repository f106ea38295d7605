/*
 * Converts a finished DescribeMatchmakingConfigurations HTTP call into a
 * DescribeMatchmakingConfigurationsResponse. A non-success status is handed to
 * throwDescribeMatchmakingConfigurationsError, which always throws. Otherwise the JSON payload
 * fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Holds no state of its own, and each deserialize call works only from its arguments.
 */
internal class DescribeMatchmakingConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMatchmakingConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMatchmakingConfigurationsResponse {
        // This call never returns, so the builder below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeMatchmakingConfigurationsError(context, call, payload)

        // With a null payload, apply leaves the builder untouched, but correctErrors and build
        // still run.
        return DescribeMatchmakingConfigurationsResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeMatchmakingConfigurationsOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/**
 * Returns Nothing: every path below ends in a throw, either from the when branches or from the
 * generic exception at the end.
 */
internal fun throwDescribeMatchmakingConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Receives the original response headers as well as the payload bytes when it extracts the
        // error code and message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error gives a GameLiftException that keeps the cause,
        // with metadata but null details.
        throw GameLiftException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    val message = errorDetails.message

    // Used as a statement: each listed code throws inside its branch, and any other code, such as
    // "NotFoundException", falls through to the generic exception below.
    when (errorDetails.code) {
        "InternalServiceException" -> {
            val parsed = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "InvalidRequestException" -> {
            val parsed = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
        "UnsupportedRegionException" -> {
            val parsed = UnsupportedRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
            throw parsed.apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }

    // Built from the server's message alone and given the same metadata as the typed branches.
    val parsed = GameLiftException(message)
    throw parsed.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

internal fun deserializeDescribeMatchmakingConfigurationsOperationBody(builder: DescribeMatchmakingConfigurationsResponse.Builder, payload: ByteArray) {
    // Unlike the CBOR readers in this package, the body here is read as a JSON object.
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // No type-name trait is set, so only the JsonSerialName values tie fields to JSON keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONS_DESCRIPTOR.index -> {
                    // buildList collects every element before assigning, so a failure partway
                    // leaves builder.configurations unchanged.
                    builder.configurations = buildList {
                        deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null inside the Configurations array fails the whole
                                // response with DeserializationException.
                                val el0 = if (nextHasValue()) deserializeMatchmakingConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                                add(el0)
                            }
                        }
                    }
                }
                // Reads the NextToken string; an absent key leaves the builder's nextToken
                // unassigned.
                NEXTTOKEN_DESCRIPTOR.index -> { builder.nextToken = deserializeString() }
                // The end of the JSON object yields null and stops the loop; unrecognized keys are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
