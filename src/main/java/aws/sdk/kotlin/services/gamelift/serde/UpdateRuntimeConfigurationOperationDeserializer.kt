/*
 * Converts a finished UpdateRuntimeConfiguration HTTP call into a UpdateRuntimeConfigurationResponse. A non-success status
 * is handed to throwUpdateRuntimeConfigurationError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateRuntimeConfigurationResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Turns a UpdateRuntimeConfiguration response into a [UpdateRuntimeConfigurationResponse], or throws the matching error.
 */
internal class UpdateRuntimeConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRuntimeConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRuntimeConfigurationResponse {
        // throwUpdateRuntimeConfigurationError returns Nothing, so on a non-success status none of
        // the lines below run.
        if (!call.response.status.isSuccess()) throwUpdateRuntimeConfigurationError(context, call, payload)

        // With a null payload the builder stays empty, and correctErrors still runs on it before
        // build.
        return UpdateRuntimeConfigurationResponse.Builder().apply {
            if (payload != null) {
                deserializeUpdateRuntimeConfigurationOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/**
 * Always throws. The payload is attached to a copy of the response and of the call so that the
 * per-code deserializers and setAseErrorMetadata can read the body again.
 */
internal fun throwUpdateRuntimeConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the rpcv2Cbor error envelope itself cannot be parsed, a base GameLiftException wraps the
    // cause. That exception gets metadata from the response alone, with null details, because no
    // error details exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // The code is matched as an exact string against six exception types. For example, code
    // NotFoundException builds that exception from the same payload. Any other code falls back to
    // a GameLiftException holding the envelope's message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidFleetStatusException" -> InvalidFleetStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch, the fallback included, receives both
    // the response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads a success payload and keeps only RuntimeConfiguration, which
 * deserializeRuntimeConfigurationDocument decodes from the same deserializer so that reading
 * continues at the current position. This object descriptor carries no CBOR name trait, only the
 * single field.
 */
internal fun deserializeUpdateRuntimeConfigurationOperationBody(builder: UpdateRuntimeConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RuntimeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the map. A repeated
        // RuntimeConfiguration key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RUNTIMECONFIGURATION_DESCRIPTOR.index -> builder.runtimeConfiguration = deserializeRuntimeConfigurationDocument(deserializer)
                null -> break@loop
                // unknown fields are skipped
                else -> skipValue()
            }
        }
    }
}
