/*
 * Builds the HTTP request for deleting a container group definition: a POST to a fixed,
 * already-encoded operation path whose body is the CBOR-encoded request produced by the companion
 * body serializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteContainerGroupDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class DeleteContainerGroupDefinitionOperationSerializer : HttpSerializer.NonStreaming<DeleteContainerGroupDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteContainerGroupDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/GameLift/operation/DeleteContainerGroupDefinition")
        builder.body = serializeDeleteContainerGroupDefinitionOperationBody(context, input)
        // Content-Type is added only when no earlier step has set one, so a value supplied
        // elsewhere is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes the delete request as a single CBOR struct, rebuilding its field and object descriptors
 * on every call; the returned body is what the operation serializer attaches to its POST request.
 */
internal fun serializeDeleteContainerGroupDefinitionOperationBody(context: ExecutionContext, input: DeleteContainerGroupDefinitionRequest): HttpBody {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val VERSIONCOUNTTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("VersionCountToRetain"))
    val VERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("VersionNumber"))
    // The object descriptor groups the three field descriptors under the request's serial name, so
    // the struct written below uses exactly these keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteContainerGroupDefinitionRequest"))
        field(NAME_DESCRIPTOR)
        field(VERSIONCOUNTTORETAIN_DESCRIPTOR)
        field(VERSIONNUMBER_DESCRIPTOR)
    }

    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are skipped rather than written, so a request with only a name set
        // yields a one-entry map.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.versionCountToRetain?.let { field(VERSIONCOUNTTORETAIN_DESCRIPTOR, it) }
        input.versionNumber?.let { field(VERSIONNUMBER_DESCRIPTOR, it) }
    }.endStruct()

    // The struct is closed by endStruct before this point, so the bytes turned into the body form
    // a complete map.
    return serializer.toHttpBody()
}
