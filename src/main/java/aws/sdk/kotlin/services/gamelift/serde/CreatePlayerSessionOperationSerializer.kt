/*
 * Builds the HTTP request for the CreatePlayerSession operation: a POST to a fixed operation path,
 * with a body that serializeCreatePlayerSessionOperationBody encodes as CBOR and a CBOR content
 * type. No query parameters or other headers are set here.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class CreatePlayerSessionOperationSerializer : HttpSerializer.NonStreaming<CreatePlayerSessionRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePlayerSessionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/GameLift/operation/CreatePlayerSession"
        body = serializeCreatePlayerSessionOperationBody(context, input)
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Encodes a CreatePlayerSessionRequest as a CBOR map for the request body. Three string field
 * descriptors are registered on an object descriptor named for the request. serializeStruct writes
 * each field whose input value is non-null, and the bytes are then wrapped as an HttpBody.
 */
internal fun serializeCreatePlayerSessionOperationBody(context: ExecutionContext, input: CreatePlayerSessionRequest): HttpBody {
    val serializer = CborSerializer()
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"))
    val PLAYERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerData"))
    val PLAYERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlayerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreatePlayerSessionRequest"))
        field(GAMESESSIONID_DESCRIPTOR)
        field(PLAYERDATA_DESCRIPTOR)
        field(PLAYERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are skipped, so a request with only gameSessionId set produces a one-entry
        // map; nothing here checks that any field is present.
        input.gameSessionId?.let { field(GAMESESSIONID_DESCRIPTOR, it) }
        input.playerData?.let { field(PLAYERDATA_DESCRIPTOR, it) }
        input.playerId?.let { field(PLAYERID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
