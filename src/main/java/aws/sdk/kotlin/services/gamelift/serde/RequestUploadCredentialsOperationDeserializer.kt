/*
 * Turns the HTTP reply of the upload-credentials call into a response object. Non-success statuses
 * go to the error path first, and the CBOR body is read only when one is present.
 */
@file:JvmName("RequestUploadCredentialsOperationDeserializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse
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

internal class RequestUploadCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<RequestUploadCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestUploadCredentialsResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) throwRequestUploadCredentialsError(context, call, payload)
        val builder = RequestUploadCredentialsResponse.Builder()
        if (payload != null) { deserializeRequestUploadCredentialsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Handles both outcomes of the upload-credentials call's reply body. The error path parses the
 * RPCv2 CBOR error envelope, picks a typed exception by its code, attaches metadata and throws.
 * The success path walks the CBOR map and fills the builder's storage location and credentials,
 * each through its own nested document reader.
 */
internal fun throwRequestUploadCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes and the call is copied around it, so the
    // typed deserializers below receive the same bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be read as a CBOR error still yields a GameLiftException, with the
        // parse failure as its cause and response metadata but no error details.
        val parseException = GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // Any code other than these four falls back to a plain GameLiftException that carries only the
    // server's message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as GameLiftException
        else -> GameLiftException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeRequestUploadCredentialsOperationBody(builder: RequestUploadCredentialsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StorageLocation"))
    val UPLOADCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("UploadCredentials"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RequestUploadCredentialsResponse"))
        field(STORAGELOCATION_DESCRIPTOR)
        field(UPLOADCREDENTIALS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null once the map is exhausted, and unrecognised keys have
        // their values skipped so the next read starts at a key.
        loop@while(true) {
            when (findNextFieldIndex()) {
                STORAGELOCATION_DESCRIPTOR.index -> builder.storageLocation = deserializeS3LocationDocument(deserializer)
                UPLOADCREDENTIALS_DESCRIPTOR.index -> builder.uploadCredentials = deserializeAwsCredentialsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
