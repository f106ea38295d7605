/*
 * Builds the HTTP request for CreateGameSession: a POST to a fixed operation path, with a body holding
 * the CBOR encoding produced by serializeCreateGameSessionOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameSessionRequest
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

/**
 * Holds no state, so one instance can serialize any number of requests; serialize fills a fresh
 * HttpRequestBuilder and returns it without sending anything.
 */
internal class CreateGameSessionOperationSerializer : HttpSerializer.NonStreaming<CreateGameSessionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGameSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No request member goes into the path or query; every field travels in the CBOR body
        // instead.
        builder.url.path.encoded = "/service/GameLift/operation/CreateGameSession"
        builder.body = serializeCreateGameSessionOperationBody(context, input)
        // setMissing only adds the header when none exists, and nothing above sets one on this
        // fresh builder, so the request leaves here labelled application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a CreateGameSessionRequest as a CBOR map; null members are left out of the map.
 */
internal fun serializeCreateGameSessionOperationBody(context: ExecutionContext, input: CreateGameSessionRequest): HttpBody {
    val serializer = CborSerializer()
    // Each descriptor pairs a CBOR map key with a value kind, so input.fleetId is written under
    // the key FleetId; the descriptors are rebuilt on every call.
    val CREATORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorId"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val GAMEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameProperties"))
    val GAMESESSIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionData"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Location"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumPlayerSessionCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateGameSessionRequest"))
        field(CREATORID_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(GAMEPROPERTIES_DESCRIPTOR)
        field(GAMESESSIONDATA_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // serializeStruct opens a CBOR map, runs this block to write entries in statement order, then
    // closes it; a request with only fleetId and name set yields a two-entry map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.creatorId?.let { field(CREATORID_DESCRIPTOR, it) }
        input.fleetId?.let { field(FLEETID_DESCRIPTOR, it) }
        // Only a null list is left out; an empty list still writes the GameProperties key with an
        // empty CBOR array.
        if (input.gameProperties != null) {
            listField(GAMEPROPERTIES_DESCRIPTOR) {
                for (el0 in input.gameProperties) {
                    // asSdkSerializable pairs each element with serializeGamePropertyDocument, so
                    // every GameProperty becomes a nested CBOR map inside the array, in list
                    // order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeGamePropertyDocument))
                }
            }
        }
        input.gameSessionData?.let { field(GAMESESSIONDATA_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it) }
        // Zero is written like any other count, since only null is skipped.
        input.maximumPlayerSessionCount?.let { field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has closed the map, so the body holds the complete encoding.
    return serializer.toHttpBody()
}
