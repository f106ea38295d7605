/*
 * Builds the UpdateAlias HTTP request: a POST to the operation's fixed rpcv2 path, with a CBOR
 * body produced by serializeUpdateAliasOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateAliasRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateAliasOperationSerializer : HttpSerializer.NonStreaming<UpdateAliasRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/UpdateAlias"
        builder.body = serializeUpdateAliasOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes an UpdateAliasRequest as a CBOR map for the request body. Four field descriptors name
 * the map keys, and an object descriptor groups them. serializeStruct then writes only the fields
 * the request has set, and the nested routing strategy goes through
 * serializeRoutingStrategyDocument instead of being written as a plain value.
 */
internal fun serializeUpdateAliasOperationBody(context: ExecutionContext, input: UpdateAliasRequest): HttpBody {
    val serializer = CborSerializer()
    val aliasIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasId"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val routingStrategyDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RoutingStrategy"))
    // Groups the four field descriptors under one struct named UpdateAliasRequest; the field calls
    // below reuse these same descriptor instances.
    val UpdateAliasRequestDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateAliasRequest"))
        field(aliasIdDescriptor)
        field(descriptionDescriptor)
        field(nameDescriptor)
        field(routingStrategyDescriptor)
    }
    serializer.serializeStruct(UpdateAliasRequestDocumentDescriptor) {
        // A null property writes no key at all, so a request with only aliasId set produces a
        // one-entry map.
        input.aliasId?.let { field(aliasIdDescriptor, it) }
        input.description?.let { field(descriptionDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        input.routingStrategy?.let { field(routingStrategyDescriptor, it, ::serializeRoutingStrategyDocument) }
    }
    return serializer.toHttpBody()
}
