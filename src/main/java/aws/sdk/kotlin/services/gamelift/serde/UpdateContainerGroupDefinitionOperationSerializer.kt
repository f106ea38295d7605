/*
 * Builds the HTTP request for updating a container group definition: a POST to a fixed path whose
 * body is a CBOR map of the request's non-null properties. The serializer class sets the method,
 * path and content type, and hands the body to the private function. That function writes each
 * property under its descriptor's CBOR key. Nested definitions are written by separate document
 * serializers, and the object descriptor registers every key the map may hold.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateContainerGroupDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateContainerGroupDefinitionOperationSerializer : HttpSerializer.NonStreaming<UpdateContainerGroupDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateContainerGroupDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both the service name and the operation name sit in this path, so this string alone
        // tells the server which call to run.
        builder.url.path.encoded = "/service/GameLift/operation/UpdateContainerGroupDefinition"
        builder.body = serializeUpdateContainerGroupDefinitionOperationBody(context, input)
        // setMissing writes Content-Type only when the builder has none.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private fun serializeUpdateContainerGroupDefinitionOperationBody(context: ExecutionContext, input: UpdateContainerGroupDefinitionRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is wrapped in let, so a null property is left out of the map rather than
        // written as a null value. For example, a request with only name set produces a one-entry
        // map.
        input.gameServerContainerDefinition?.let { field(GAMESERVERCONTAINERDEFINITION_DESCRIPTOR, it, ::serializeGameServerContainerDefinitionInputDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is sent as its string value, not as the Kotlin enum object.
        input.operatingSystem?.let { field(OPERATINGSYSTEM_DESCRIPTOR, it.value) }
        input.sourceVersionNumber?.let { field(SOURCEVERSIONNUMBER_DESCRIPTOR, it) }
        // Each support container definition is wrapped as a serializable, so the array holds
        // nested maps in input order. An empty list is still written as an empty array, because
        // only null is skipped.
        input.supportContainerDefinitions?.let { listField(SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR) {
            for(el in it) {
                serializeSdkSerializable(asSdkSerializable(el, ::serializeSupportContainerDefinitionInputDocument))
            }
        }}
        input.totalMemoryLimitMebibytes?.let { field(TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR, it) }
        input.totalVcpuLimit?.let { field(TOTALVCPULIMIT_DESCRIPTOR, it) }
        input.versionDescription?.let { field(VERSIONDESCRIPTION_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}

private val GAMESERVERCONTAINERDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameServerContainerDefinition"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"))

private val SOURCEVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SourceVersionNumber"))

private val SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportContainerDefinitions"))

private val TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("TotalMemoryLimitMebibytes"))

/**
 * This is the only Double-kind field, so the vCPU limit can be fractional, such as 0.5, while the
 * memory limit and version number are integers.
 */
private val TOTALVCPULIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("TotalVcpuLimit"))

private val VERSIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionDescription"))

/**
 * Groups the field descriptors under the request's CBOR name, and each descriptor used in the body
 * function is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateContainerGroupDefinitionRequest"))
    field(GAMESERVERCONTAINERDEFINITION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OPERATINGSYSTEM_DESCRIPTOR)
    field(SOURCEVERSIONNUMBER_DESCRIPTOR)
    field(SUPPORTCONTAINERDEFINITIONS_DESCRIPTOR)
    field(TOTALMEMORYLIMITMEBIBYTES_DESCRIPTOR)
    field(TOTALVCPULIMIT_DESCRIPTOR)
    field(VERSIONDESCRIPTION_DESCRIPTOR)
}
