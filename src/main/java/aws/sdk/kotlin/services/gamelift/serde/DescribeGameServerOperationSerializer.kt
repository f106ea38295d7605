/*
 * Builds the HTTP request for DescribeGameServer as a POST to the operation's fixed path, with the
 * body encoded as CBOR by serializeDescribeGameServerOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerRequest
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

class DescribeGameServerOperationSerializer : HttpSerializer.NonStreaming<DescribeGameServerRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeGameServerRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/DescribeGameServer"
        builder.body = serializeDescribeGameServerOperationBody(context, input)
        // Content-Type is set only if it is absent, so a value already placed on the builder wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DescribeGameServerRequest as a CBOR map with up to two string keys,
 * GameServerGroupName and GameServerId, and returns the bytes as an HttpBody.
 */
internal fun serializeDescribeGameServerOperationBody(
    context: ExecutionContext,
    input: DescribeGameServerRequest
): HttpBody {
    val serializer = CborSerializer()

    // Each descriptor's CborSerialName is the key used in the map, and the object descriptor lists
    // both so serializeStruct knows the struct's fields.
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val GAMESERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeGameServerRequest"))

        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(GAMESERVERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null members are written, so with both null the body is an empty map.
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        input.gameServerId?.let { field(GAMESERVERID_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
