/*
 * Builds the CreateScript HTTP request: a POST to a fixed operation path carrying a CBOR-encoded
 * request body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateScriptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

class CreateScriptOperationSerializer: HttpSerializer.NonStreaming<CreateScriptRequest> {
    override fun serialize(context: ExecutionContext, input: CreateScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateScript"
        }
        builder.body = serializeCreateScriptOperationBody(context, input)
        // Sets Content-Type to CBOR only when no Content-Type is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a CreateScriptRequest as one CBOR map for the HTTP body and writes each non-null field
 * under its key. The storage location is a nested struct, each tag goes through
 * serializeTagDocument, and the zip file is written as a byte string.
 */
internal fun serializeCreateScriptOperationBody(context: ExecutionContext, input: CreateScriptRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StorageLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
    val ZIPFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("ZipFile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateScriptRequest"))
        field(NAME_DESCRIPTOR)
        field(STORAGELOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(ZIPFILE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.storageLocation?.let { field(STORAGELOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
        input.zipFile?.let { field(ZIPFILE_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
