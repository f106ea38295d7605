/*
 * Builds the outgoing HTTP request for the upload-credentials call as a POST to a fixed operation
 * path, with the CBOR-encoded input as its body.
 */
@file:JvmName("RequestUploadCredentialsOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RequestUploadCredentialsOperationSerializer : HttpSerializer.NonStreaming<RequestUploadCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: RequestUploadCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already-encoded text, so it is used exactly as written.
            path.encoded = "/service/GameLift/operation/RequestUploadCredentials"
        }
        builder.body = serializeRequestUploadCredentialsOperationBody(context, input)
        // setMissing fills Content-Type only when no value is already present, so an existing
        // value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes the upload-credentials request as a CBOR map whose only possible key is the build
 * identifier, and returns it as an HTTP body.
 */
internal fun serializeRequestUploadCredentialsOperationBody(context: ExecutionContext, input: RequestUploadCredentialsRequest): HttpBody {
    val serializer = CborSerializer()
    // The serial name supplies the map key exactly as it appears on the wire, independent of the
    // Kotlin property name.
    val BUILDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BuildId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RequestUploadCredentialsRequest"))
        field(BUILDID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null buildId writes no key at all, so an input without it produces an empty map rather
        // than a null entry.
        input.buildId?.let { field(BUILDID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
