/*
 * Turns the HTTP response of CreateContainerGroupDefinition into either a
 * CreateContainerGroupDefinitionResponse or a thrown exception. deserialize checks the status
 * first. On failure, throwCreateContainerGroupDefinitionError parses the error body, picks an
 * exception deserializer by error code and throws the result. On success,
 * deserializeCreateContainerGroupDefinitionOperationBody reads the ContainerGroupDefinition key of
 * the CBOR map into the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateContainerGroupDefinitionResponse
import aws.sdk.kotlin.services.gamelift.model.GameLiftException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal class CreateContainerGroupDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<CreateContainerGroupDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateContainerGroupDefinitionResponse {
        // The error function returns Nothing, so a response without a success status never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwCreateContainerGroupDefinitionError(context, call, payload)
        val builder = CreateContainerGroupDefinitionResponse.Builder()
        // A null payload leaves the builder unset, but correctErrors and build still run on every
        // success path.
        if (payload != null) deserializeCreateContainerGroupDefinitionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateContainerGroupDefinitionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the response, and the shadowing call carries that copy,
    // so each exception deserializer below reads the same body bytes.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(call.response)
        throw ex
    }

    // Codes are matched exactly. For example, "ConflictException" picks
    // ConflictExceptionDeserializer, while any code not listed yields a plain GameLiftException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, call, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, call, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, call, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, call, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, call, payload)
        "UnsupportedRegionException" -> UnsupportedRegionExceptionDeserializer().deserialize(context, call, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, call, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached to whichever exception was chosen, then
    // it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeCreateContainerGroupDefinitionOperationBody(
    builder: CreateContainerGroupDefinitionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    val containerGroupDefinitionDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContainerGroupDefinition"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(containerGroupDefinitionDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null once the map is exhausted. Any other key not registered
        // in objDescriptor goes to skipValue, so extra response fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                containerGroupDefinitionDescriptor.index -> builder.containerGroupDefinition = deserializeContainerGroupDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
