/*
 * Builds the HTTP request for the DescribeScript call: a POST to a fixed operation path, with a
 * body that serializeDescribeScriptOperationBody writes as a CBOR map from the request's ScriptId.
 */
@file:JvmName("DescribeScriptOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScriptRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeScriptOperationSerializer : HttpSerializer.NonStreaming<DescribeScriptRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call goes to the same operation path, and the request data travels only in the
        // CBOR body.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeScript"
        val payload = serializeDescribeScriptOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already present untouched, and the header is skipped
        // when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }
        return builder
    }
}

internal fun serializeDescribeScriptOperationBody(context: ExecutionContext, input: DescribeScriptRequest): ByteArray {
    val serializer = CborSerializer()
    // The descriptor is built anew on each call, and its CBOR name "ScriptId" is the map key that
    // gets written.
    val SCRIPTID_DESC = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTID_DESC)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null scriptId writes no ScriptId key, which leaves an empty CBOR map rather than a
        // null value.
        input.scriptId?.let { field(SCRIPTID_DESC, it) }
    }
    return serializer.toByteArray()
}
