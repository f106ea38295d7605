/*
 * Turns a DescribeAliasRequest into an HTTP request. It is always a POST to a fixed operation
 * path, and its body is built by serializeDescribeAliasOperationBody from the same input.
 */
@file:JvmName("DescribeAliasOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeAliasRequest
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

/**
 * Builds the CBOR-encoded POST request for the DescribeAlias operation.
 */
internal class DescribeAliasOperationSerializer : HttpSerializer.NonStreaming<DescribeAliasRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAliasRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/service/GameLift/operation/DescribeAlias"
            }
            this.body = serializeDescribeAliasOperationBody(context, input)
            // setMissing keeps any Content-Type that is already present, so only an unset header
            // receives the CBOR value.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}

/*
 * Encodes a DescribeAliasRequest as a CBOR map for the request body. A field descriptor names the
 * AliasId key, the object descriptor groups it under the request's serial name, serializeStruct
 * writes the map, and the serializer's accumulated bytes become the returned HttpBody.
 */
internal fun serializeDescribeAliasOperationBody(context: ExecutionContext, input: DescribeAliasRequest) : HttpBody {
    val serializer = CborSerializer()
    val ALIASID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeAliasRequest"))
        field(ALIASID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null aliasId writes no AliasId entry at all, so a request without an id encodes as a
        // map with no entries rather than one holding a null value.
        input.aliasId?.let { field(ALIASID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
