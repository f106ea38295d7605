/*
 * Builds the HTTP request for StartMatchmaking: a POST to a fixed operation path, with a CBOR body
 * produced by serializeStartMatchmakingOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchmakingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartMatchmakingOperationSerializer : HttpSerializer.NonStreaming<StartMatchmakingRequest> {
    override fun serialize(context: ExecutionContext, input: StartMatchmakingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and operation, which is how RPCv2 CBOR routes the call
        // instead of using URL parameters.
        builder.url.path.encoded = "/service/GameLift/operation/StartMatchmaking"
        builder.body = serializeStartMatchmakingOperationBody(context, input)
        // setMissing leaves any Content-Type that is already set unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a StartMatchmakingRequest as the CBOR request body. It follows the same pattern as the
 * backfill serializer but has no game session field. Descriptors are built for each call, and each
 * non-null property is written under its wire name. Null properties add no key, and every player
 * in the list is encoded through serializePlayerDocument.
 */
internal fun serializeStartMatchmakingOperationBody(context: ExecutionContext, input: StartMatchmakingRequest): HttpBody {
    val serializer = CborSerializer()
    val CONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationName"))
    val PLAYERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Players"))
    val TICKETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TicketId"))
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("StartMatchmakingRequest"))

        field(CONFIGURATIONNAME_DESCRIPTOR)
        field(PLAYERS_DESCRIPTOR)
        field(TICKETID_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        input.configurationName?.let { field(CONFIGURATIONNAME_DESCRIPTOR, it) }
        // A non-null players list always writes a Players array, even when it is empty. A null
        // list writes nothing.
        input.players?.let { players ->
            listField(PLAYERS_DESCRIPTOR) {
                for (el in players) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializePlayerDocument))
                }
            }
        }
        // TicketId is written last, but the order of keys in a CBOR map does not affect decoding.
        input.ticketId?.let { field(TICKETID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
