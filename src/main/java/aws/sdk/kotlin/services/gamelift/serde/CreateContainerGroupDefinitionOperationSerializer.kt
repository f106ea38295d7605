/*
 * Turns a CreateContainerGroupDefinitionRequest into a POST request whose body is one CBOR map.
 * serialize fixes the method and path, takes the body bytes from
 * serializeCreateContainerGroupDefinitionOperationBody, and sets the CBOR Content-Type unless one
 * is already present. The body function declares a descriptor per request property and registers
 * them on an object descriptor tagged with the request's name. It writes only the non-null
 * properties. The game server container definition, support container definitions and tags are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateContainerGroupDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state: each call starts from a new HttpRequestBuilder.
 */
internal class CreateContainerGroupDefinitionOperationSerializer : HttpSerializer.NonStreaming<CreateContainerGroupDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContainerGroupDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Always POST to the operation path, so no request data goes into the URL path.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateContainerGroupDefinition"
        }
        // The Content-Type is added only for a non-empty body, and setMissing keeps a value that
        // was already set.
        val payload = serializeCreateContainerGroupDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }

        return builder
    }
}

/**
 * Private, and within this file only serialize calls it; the context parameter is not read.
 */
private fun serializeCreateContainerGroupDefinitionOperationBody(context: ExecutionContext, input: CreateContainerGroupDefinitionRequest): ByteArray {
    val serializer = CborSerializer()
    val CONTAINERGROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ContainerGroupType"))
    val GAMESERVERCONTAINERDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerContainerDefinition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"))
    val SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportContainerDefinitions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TotalMemoryLimitMebibytes"))
    // TotalVcpuLimit is the only Double-kind field here, while TotalMemoryLimitMebibytes is
    // written as an integer.
    val TOTALVCPULIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("TotalVcpuLimit"))
    val VERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The object descriptor also carries the request's name as a CborSerialName trait, and the
        // map keys come from the field descriptors registered below.
        trait(CborSerialName("CreateContainerGroupDefinitionRequest"))
        field(CONTAINERGROUPTYPE_DESCRIPTOR)
        field(GAMESERVERCONTAINERDEFINITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR)
        field(TOTALVCPULIMIT_DESCRIPTOR)
        field(VERSIONDESCRIPTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the map; enums go out as their string value.
        input.containerGroupType?.let { field(CONTAINERGROUPTYPE_DESCRIPTOR, it.value) }
        // The nested definition is written as a CBOR map by
        // serializeGameServerContainerDefinitionInputDocument.
        input.gameServerContainerDefinition?.let { field(GAMESERVERCONTAINERDEFINITION_DESCRIPTOR, it, ::serializeGameServerContainerDefinitionInputDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.operatingSystem?.let { field(OPERATINGSYSTEM_DESCRIPTOR, it.value) }
        // A null list is omitted, but an empty one is written as an empty array. For example, two
        // support container definitions become a two-element array of maps in list order.
        input.supportContainerDefinitions?.let { listField(SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeSupportContainerDefinitionInputDocument))
            }
        }}
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
            }
        }}
        // Zero memory or vCPU values are non-null and are therefore sent.
        input.totalMemoryLimitMebibytes?.let { field(TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR, it) }
        input.totalVcpuLimit?.let { field(TOTALVCPULIMIT_DESCRIPTOR, it) }
        input.versionDescription?.let { field(VERSIONDESCRIPTION_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
