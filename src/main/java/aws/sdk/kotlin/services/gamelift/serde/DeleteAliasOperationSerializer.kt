/*
 * Serializes a DeleteAlias request as a POST to its operation path. The CBOR body holds at most
 * one field, AliasId.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteAliasOperationSerializer(): HttpSerializer.NonStreaming<DeleteAliasRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAliasRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Each operation has its own fixed path under /service/GameLift/operation/.
            path.encoded = "/service/GameLift/operation/DeleteAlias"
        }

        body = serializeDeleteAliasOperationBody(context, input)
        // setMissing keeps any Content-Type that an earlier step already set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

internal fun serializeDeleteAliasOperationBody(context: ExecutionContext, input: DeleteAliasRequest): HttpBody {
    val serializer = CborSerializer()
    // The CBOR key is AliasId with a capital A, not the Kotlin property name aliasId.
    val ALIASID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteAliasRequest"))
        field(ALIASID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When aliasId is null, the struct is written with no entries and this function does not
        // fail.
        input.aliasId?.also { field(ALIASID_DESCRIPTOR, it) }
    }
    // Returns the bytes written by the struct block above, so this call must come after
    // serializeStruct.
    return serializer.toHttpBody()
}
