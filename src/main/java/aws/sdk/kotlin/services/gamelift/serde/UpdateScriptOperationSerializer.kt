/*
 * Turns an UpdateScriptRequest into a POST to a fixed operation path. All request data goes into
 * the CBOR body from serializeUpdateScriptOperationBody, and Content-Type is set to
 * application/cbor unless it is already present.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateScriptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

internal class UpdateScriptOperationSerializer : HttpSerializer.NonStreaming<UpdateScriptRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every input, and nothing from the request goes into the URL.
        builder.url.path.encoded = "/service/GameLift/operation/UpdateScript"
        builder.body = serializeUpdateScriptOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes an UpdateScriptRequest as one CBOR map for the HTTP body and writes each non-null field
 * under its key. The fields are three strings, a nested storage-location struct and a binary zip
 * file.
 */
internal fun serializeUpdateScriptOperationBody(context: ExecutionContext, input: UpdateScriptRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val SCRIPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StorageLocation"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
    val ZIPFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("ZipFile"))
    // The object descriptor lists all five fields. Keys are written only for the fields present in
    // the input, in the order of the calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateScriptRequest"))
        field(NAME_DESCRIPTOR)
        field(SCRIPTID_DESCRIPTOR)
        field(STORAGELOCATION_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(ZIPFILE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.scriptId?.let { field(SCRIPTID_DESCRIPTOR, it) }
        // StorageLocation is nested, and serializeS3LocationDocument writes its own map inside
        // this one.
        input.storageLocation?.let { field(STORAGELOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
        // ZipFile is a Blob field, so its bytes go into the map as a CBOR byte string rather than
        // text.
        input.zipFile?.let { field(ZIPFILE_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
