/*
 * Builds the CreatePlayerSessions HTTP request: a POST to a fixed operation path whose body is the
 * CBOR encoding of the request.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionsRequest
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

class CreatePlayerSessionsOperationSerializer: HttpSerializer.NonStreaming<CreatePlayerSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePlayerSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/GameLift/operation/CreatePlayerSessions"
        }
        builder.body = serializeCreatePlayerSessionsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and otherwise marks
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/*
 * Encodes a CreatePlayerSessionsRequest as a CBOR struct with up to three fields: GameSessionId,
 * PlayerDataMap and PlayerIds. A field that is null on the request is left out entirely rather
 * than written as null.
 */
internal fun serializeCreatePlayerSessionsOperationBody(context: ExecutionContext, input: CreatePlayerSessionsRequest): HttpBody {
    val serializer = CborSerializer()
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"))
    val PLAYERDATAMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("PlayerDataMap"))
    val PLAYERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PlayerIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreatePlayerSessionsRequest"))
        
        field(GAMESESSIONID_DESCRIPTOR)
        field(PLAYERDATAMAP_DESCRIPTOR)
        field(PLAYERIDS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written only when set. With a null id the struct carries just the map and list fields
        // that are present.
        input.gameSessionId?.let { field(GAMESESSIONID_DESCRIPTOR, it) }
        // An empty map is still written, as a map with no entries. A null map is omitted. For
        // example, one player maps to exactly one entry.
        if (input.playerDataMap != null)
            mapField(PLAYERDATAMAP_DESCRIPTOR) {
                for ((k0, v0) in input.playerDataMap) {
                    entry(k0, v0)
                }
                
            }
            
        // Ids are written in list order as CBOR strings. An empty list is written as an empty
        // list, not omitted.
        if (input.playerIds != null)
            listField(PLAYERIDS_DESCRIPTOR) {
                for (el0 in input.playerIds) {
                    serializeString(el0)
                }
                
            }
            
    }
    
    // The finished struct is wrapped as the request body that the operation serializer attaches.
    return serializer.toHttpBody()
}
