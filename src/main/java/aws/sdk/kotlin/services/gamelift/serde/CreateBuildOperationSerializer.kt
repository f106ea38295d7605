/*
 * Builds the HTTP request for CreateBuild: a POST to a fixed operation path, with a body holding
 * the CBOR encoding produced by serializeCreateBuildOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateBuildRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class CreateBuildOperationSerializer : HttpSerializer.NonStreaming<CreateBuildRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/CreateBuild"
        builder.body = serializeCreateBuildOperationBody(context, input)
        // setMissing keeps any Content-Type header that is already set and adds application/cbor
        // only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a CreateBuildRequest as a CBOR map whose keys are the request's member names. A
 * descriptor is declared for each member, and each member is written only when it is non-null, so
 * unset properties are left out of the map entirely. Nested structures go to their own document
 * serializers: serializeS3LocationDocument for the storage location and serializeTagDocument for
 * each tag. The finished bytes are returned as the HTTP body that the operation serializer
 * attaches to the request.
 */
internal fun serializeCreateBuildOperationBody(context: ExecutionContext, input: CreateBuildRequest): HttpBody {

    val serializer = CborSerializer()

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"))
    val SERVERSDKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerSdkVersion"))
    val STORAGELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StorageLocation"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
    // The order of the field() calls sets each descriptor's index within this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateBuildRequest"))
        field(NAME_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(SERVERSDKVERSION_DESCRIPTOR)
        field(STORAGELOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }
        input.operatingSystem?.let {
            // The enum is written as its string value rather than as the Kotlin enum instance.
            field(OPERATINGSYSTEM_DESCRIPTOR, it.value)
        }
        input.serverSdkVersion?.let {
            field(SERVERSDKVERSION_DESCRIPTOR, it)
        }
        input.storageLocation?.let {
            field(STORAGELOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument)
        }
        // The null check covers only a missing list, so an empty tags list is still written as an
        // empty CBOR array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so that its own fields are encoded by
                    // serializeTagDocument as a nested map inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.version?.let {
            field(VERSION_DESCRIPTOR, it)
        }
    }

    // The serializer is finished only after serializeStruct returns, so the body holds the
    // complete map.
    return serializer.toHttpBody()
}
