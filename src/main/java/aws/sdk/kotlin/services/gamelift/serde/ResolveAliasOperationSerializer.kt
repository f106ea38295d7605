/*
 * Builds the HTTP request for the ResolveAlias call: a POST to a fixed operation path, with a CBOR
 * body produced by serializeResolveAliasOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest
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

class ResolveAliasOperationSerializer : HttpSerializer.NonStreaming<ResolveAliasRequest> {
    override fun serialize(context: ExecutionContext, input: ResolveAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/ResolveAlias"
        builder.body = serializeResolveAliasOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a ResolveAliasRequest as a CBOR map for the request body, writing at most one key,
 * AliasId.
 */
internal fun serializeResolveAliasOperationBody(context: ExecutionContext, input: ResolveAliasRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and the serial name given here is the exact map
    // key written to the wire.
    val ALIASID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResolveAliasRequest"))
        field(ALIASID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null aliasId writes no key at all, so the request's map carries no entry rather than a
        // null entry.
        input.aliasId?.let { field(ALIASID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
