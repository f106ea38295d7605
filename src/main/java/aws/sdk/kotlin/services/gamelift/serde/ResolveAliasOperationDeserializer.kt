/*
 * Turns the HTTP reply of the alias-resolution call into a response object. Failed statuses are
 * diverted to the error helper, and the CBOR body is read only when one was received.
 */
@file:JvmName("ResolveAliasOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResolveAliasResponse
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

internal class ResolveAliasOperationDeserializer : HttpDeserializer.NonStreaming<ResolveAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResolveAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwResolveAliasError(context, call, payload)
        val builder = ResolveAliasResponse.Builder()
        // With no payload the builder is still built, leaving both fleet fields unset.
        if (payload != null) { deserializeResolveAliasOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Reads the reply body of the alias-resolution call. On failure it decodes the RPCv2 CBOR error
 * envelope, maps the code to one of five typed exceptions or a generic one, attaches metadata and
 * throws. On success it walks the CBOR map and copies the fleet ARN and fleet ID strings into the
 * response builder.
 */
/**
 * Declared Nothing because every branch ends in a throw, including the branch for an error body
 * that cannot be parsed.
 */
internal fun throwResolveAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // This call adds TerminalRoutingStrategyException to the four codes handled by the
    // upload-credentials error path, and any other code becomes a GameLiftException with only the
    // message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "TerminalRoutingStrategyException" -> TerminalRoutingStrategyExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, including the generic
    // fallback, carries the same response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeResolveAliasOperationBody(builder: ResolveAliasResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The descriptors map each incoming key name to an index that the loop below compares against.
    val FLEETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetArn"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResolveAliasResponse"))
        field(FLEETARN_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                FLEETARN_DESCRIPTOR.index -> builder.fleetArn = deserializeString()
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                // Null marks the end of the map, and any unknown key has its value skipped so that
                // reading resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
