/*
 * Converts a finished CreateBuild HTTP call into a CreateBuildResponse. A non-success status
 * is handed to throwCreateBuildError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateBuildResponse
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
 * Turns a CreateBuild response into a [CreateBuildResponse], or throws the matching error.
 */
internal class CreateBuildOperationDeserializer : HttpDeserializer.NonStreaming<CreateBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBuildResponse {
        if (!call.response.status.isSuccess()) throwCreateBuildError(context, call, payload)

        return CreateBuildResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeCreateBuildOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}

/*
 * Turns a CreateBuild response encoded as RPCv2 CBOR into either a thrown exception or a filled
 * response builder. For failures, throwCreateBuildError reads the error code from the body, picks
 * the matching exception deserializer and attaches error metadata before throwing. For success,
 * deserializeCreateBuildOperationBody walks the CBOR map and sets the build, storage location and
 * upload credentials on the builder. The error path places the already-read payload into a copy of
 * the call, so each exception deserializer reads from those same bytes.
 */
internal fun throwCreateBuildError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error, a generic GameLiftException is thrown instead,
    // with the parse failure as its cause and metadata taken from the response alone, since no
    // error details exist.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw GameLiftException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code picks the exception type, so a code of "ConflictException" goes to
    // ConflictExceptionDeserializer. Any unlisted code falls back to a plain GameLiftException
    // carrying only the server's message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaggingFailedException" -> TaggingFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GameLiftException(errorDetails.message)
    }
    // fill in error metadata
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    // The return type is Nothing because every path through this function ends in a throw.
    throw ex
}

internal fun deserializeCreateBuildOperationBody(builder: CreateBuildResponse.Builder, payload: ByteArray) {

    val deserializer = CborDeserializer(payload)

    // These descriptors are rebuilt on each call, and their indexes follow the order in which they
    // are added to OBJ_DESCRIPTOR below.
    val BUILD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Build"))
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StorageLocation"))
    val UPLOADCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("UploadCredentials"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateBuildResponse"))
        field(BUILD_DESCRIPTOR)
        field(STORAGELOCATION_DESCRIPTOR)
        field(UPLOADCREDENTIALS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the map has ended. Fields with no matching descriptor are skipped
            // rather than rejected, and a field absent from the payload leaves its builder
            // property untouched.
            when (findNextFieldIndex()) {
                BUILD_DESCRIPTOR.index -> builder.build = deserializeBuildDocument(deserializer)
                STORAGELOCATION_DESCRIPTOR.index -> builder.storageLocation = deserializeS3LocationDocument(deserializer)
                UPLOADCREDENTIALS_DESCRIPTOR.index -> builder.uploadCredentials = deserializeAwsCredentialsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
