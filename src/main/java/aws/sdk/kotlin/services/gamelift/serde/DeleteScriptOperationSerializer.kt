/*
 * Builds the DeleteScript HTTP request as a POST to a fixed operation path, with the CBOR body
 * from serializeDeleteScriptOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScriptRequest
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

class DeleteScriptOperationSerializer : HttpSerializer.NonStreaming<DeleteScriptRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DeleteScript"
        builder.body = serializeDeleteScriptOperationBody(context, input)
        // application/cbor is set only when no Content-Type header is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a DeleteScriptRequest as a CBOR map with at most one entry, ScriptId, using descriptors
 * that are rebuilt on each call.
 */
internal fun serializeDeleteScriptOperationBody(context: ExecutionContext, input: DeleteScriptRequest): HttpBody {
    val serializer = CborSerializer()

    val SDK_FIELD_SCRIPTID = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteScriptRequest"))

        field(SDK_FIELD_SCRIPTID)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When scriptId is null, no ScriptId entry is written at all, rather than an entry with a
        // null value.
        input.scriptId?.let { field(SDK_FIELD_SCRIPTID, it) }
    }

    return serializer.toHttpBody()
}
