/*
 * Builds the HTTP request for StartMatchBackfill: a POST to a fixed operation path, with the body
 * from the matching CBOR body serializer and a CBOR content type.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchBackfillRequest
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

public class StartMatchBackfillOperationSerializer : HttpSerializer.NonStreaming<StartMatchBackfillRequest> {
    override fun serialize(context: ExecutionContext, input: StartMatchBackfillRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/StartMatchBackfill"
        builder.body = serializeStartMatchBackfillOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds this one only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a StartMatchBackfillRequest as the CBOR body of the HTTP request. The function builds
 * field descriptors for each call, registers them on an object descriptor, and then writes each
 * non-null request property under its CBOR key. Properties that are null are left out of the map
 * rather than written as null. Each player entry is encoded by serializePlayerDocument.
 */
internal fun serializeStartMatchBackfillOperationBody(context: ExecutionContext, input: StartMatchBackfillRequest): HttpBody {
    val serializer = CborSerializer()
    // The keys in these descriptors are the wire names in the CBOR map, so changing a string
    // changes what the service receives.
    val CONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationName"))
    val GAMESESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionArn"))
    val PLAYERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Players"))
    val TICKETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TicketId"))
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("StartMatchBackfillRequest"))

        field(CONFIGURATIONNAME_DESCRIPTOR)
        field(GAMESESSIONARN_DESCRIPTOR)
        field(PLAYERS_DESCRIPTOR)
        field(TICKETID_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        // The null-safe let calls mean an unset property adds no key at all, so a request with
        // only a ticketId set encodes a one-entry map.
        input.configurationName?.let { field(CONFIGURATIONNAME_DESCRIPTOR, it) }
        input.gameSessionArn?.let { field(GAMESESSIONARN_DESCRIPTOR, it) }
        // An empty players list still writes a Players key with a zero-length array, while a null
        // list writes no key.
        input.players?.let { players ->
            listField(PLAYERS_DESCRIPTOR) {
                for (el in players) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializePlayerDocument))
                }
            }
        }
        input.ticketId?.let { field(TICKETID_DESCRIPTOR, it) }
    }
    // The serializer keeps every field written inside serializeStruct and turns the finished map
    // into the request body.
    return serializer.toHttpBody()
}
