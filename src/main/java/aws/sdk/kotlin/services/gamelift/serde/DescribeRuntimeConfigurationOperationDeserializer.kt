/*
 * Converts a finished DescribeRuntimeConfiguration HTTP call into a DescribeRuntimeConfigurationResponse. A non-success status
 * is handed to throwDescribeRuntimeConfigurationError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeRuntimeConfigurationResponse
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

/**
 * Turns a DescribeRuntimeConfiguration response into a [DescribeRuntimeConfigurationResponse], or throws the matching error.
 */
internal class DescribeRuntimeConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRuntimeConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRuntimeConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDescribeRuntimeConfigurationError(context, call, payload)

        return DescribeRuntimeConfigurationResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeRuntimeConfigurationOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Turns a DescribeRuntimeConfiguration response into either a thrown GameLiftException or a filled
 * response builder. On the error path, the payload is parsed as an rpcv2 CBOR error envelope to
 * read its code. That code picks a per-error deserializer, and error metadata is attached before
 * the throw. On the success path, the CBOR map is walked key by key: RuntimeConfiguration goes to
 * the builder and every other key is skipped.
 */
/**
 * Returns Nothing, so it only ever exits by throwing, either a modeled error subclass or a plain
 * GameLiftException.
 */
internal fun `throwDescribeRuntimeConfigurationError`(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response holding the given payload bytes, so the per-code
    // deserializers and the metadata below all read from it.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic GameLiftException wrapping the
    // cause is thrown, with metadata but null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw GameLiftException(message, ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An unlisted code, for example "ThrottlingException", falls to else and becomes a plain
    // GameLiftException carrying the server's message.
    val exception: GameLiftException = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> GameLiftException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Expects a non-null payload; the caller handles the null case.
 */
internal fun deserializeDescribeRuntimeConfigurationOperationBody(builder: DescribeRuntimeConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val RUNTIMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RuntimeConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeRuntimeConfigurationResponse"))
        field(RUNTIMECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the map has ended. Unknown keys are skipped, so extra fields in a
            // response do not break parsing.
            when (findNextFieldIndex()) {
                RUNTIMECONFIGURATION_DESCRIPTOR.index -> builder.runtimeConfiguration = deserializeRuntimeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
