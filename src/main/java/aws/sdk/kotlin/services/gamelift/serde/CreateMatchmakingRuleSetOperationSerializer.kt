/*
 * Builds the HTTP request for the CreateMatchmakingRuleSet operation: a POST to a fixed operation
 * path whose body is the CBOR encoding produced by serializeCreateMatchmakingRuleSetOperationBody,
 * sent with a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateMatchmakingRuleSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class CreateMatchmakingRuleSetOperationSerializer : HttpSerializer.NonStreaming<CreateMatchmakingRuleSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMatchmakingRuleSetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/GameLift/operation/CreateMatchmakingRuleSet"
        body = serializeCreateMatchmakingRuleSetOperationBody(context, input)
        // The content type is applied after the body has been assigned, through setMissing rather
        // than a plain set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Encodes a CreateMatchmakingRuleSetRequest as a CBOR map for the request body. Each call builds
 * fresh field descriptors and registers them on an object descriptor. serializeStruct then writes
 * only the fields whose input values are non-null, and the serializer's bytes become the HttpBody.
 */
internal fun serializeCreateMatchmakingRuleSetOperationBody(context: ExecutionContext, input: CreateMatchmakingRuleSetRequest): HttpBody {
    val serializer = CborSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val RULESETBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetBody"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateMatchmakingRuleSetRequest"))
        field(NAME_DESCRIPTOR)
        field(RULESETBODY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name or rule set body leaves its key out of the map entirely rather than writing
        // a null value.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.ruleSetBody?.let { field(RULESETBODY_DESCRIPTOR, it) }
        // A null tag list is omitted, but an empty list is still written as an empty CBOR list;
        // each element is encoded through serializeTagDocument.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}
