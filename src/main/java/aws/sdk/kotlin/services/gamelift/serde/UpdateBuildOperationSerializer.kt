/*
 * Builds the UpdateBuild HTTP request: a POST to the operation's fixed rpcv2 path, with a CBOR
 * body produced by serializeUpdateBuildOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateBuildRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateBuildOperationSerializer : HttpSerializer.NonStreaming<UpdateBuildRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBuildRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateBuild"
        builder.body = serializeUpdateBuildOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes an UpdateBuildRequest as a CBOR map for the UpdateBuild request body, holding up to
 * three string keys: BuildId, Name and Version.
 */
internal fun serializeUpdateBuildOperationBody(context: ExecutionContext, input: UpdateBuildRequest): HttpBody {
    val serializer = CborSerializer()
    val buildIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
    // Ties the three field descriptors to one struct named UpdateBuildRequest; the field calls
    // below reuse these same descriptor instances.
    val UpdateBuildRequestDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateBuildRequest"))
        field(buildIdDescriptor)
        field(nameDescriptor)
        field(versionDescriptor)
    }
    serializer.serializeStruct(UpdateBuildRequestDocumentDescriptor) {
        // Unset properties write no key, so a request with only buildId and version set yields a
        // two-entry map.
        input.buildId?.let { field(buildIdDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        input.version?.let { field(versionDescriptor, it) }
    }
    // The bytes the serializer has gathered become the request body.
    return serializer.toHttpBody()
}
