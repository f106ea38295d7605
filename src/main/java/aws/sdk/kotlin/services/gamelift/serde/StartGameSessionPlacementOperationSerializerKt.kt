/*
 * Builds the CBOR request body for starting a game session placement. One field descriptor is made
 * for each request member, and all of them are registered on a single object descriptor. The
 * request is then written as one struct in which each non-null member becomes a field. List
 * members are written element by element through per-element document functions, the nested
 * override struct goes through its own function, and the finished bytes come back as an HTTP body.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartGameSessionPlacementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartGameSessionPlacementOperationSerializer : HttpSerializer.NonStreaming<StartGameSessionPlacementRequest> {
    override fun serialize(context: ExecutionContext, input: StartGameSessionPlacementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/GameLift/operation/StartGameSessionPlacement"
        builder.body = serializeStartGameSessionPlacementOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The context parameter is never read here, so the body depends only on input.
 */
internal fun serializeStartGameSessionPlacementOperationBody(context: ExecutionContext, input: StartGameSessionPlacementRequest): HttpBody {
    val serializer = CborSerializer()
    // These descriptors pair a CBOR key with its kind, List, String, Integer or Struct, and the
    // same instances are passed to field or listField below, so the object descriptor and the
    // written fields agree.
    val DESIREDPLAYERSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DesiredPlayerSessions"))
    val GAMEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameProperties"))
    val GAMESESSIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionData"))
    val GAMESESSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionName"))
    val GAMESESSIONQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionQueueName"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumPlayerSessionCount"))
    val PLACEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PlacementId"))
    val PLAYERLATENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PlayerLatencies"))
    val PRIORITYCONFIGURATIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PriorityConfigurationOverride"))
    // The trait names the struct itself, and the fields are registered in the same order in which
    // they are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartGameSessionPlacementRequest"))
        field(DESIREDPLAYERSESSIONS_DESCRIPTOR)
        field(GAMEPROPERTIES_DESCRIPTOR)
        field(GAMESESSIONDATA_DESCRIPTOR)
        field(GAMESESSIONNAME_DESCRIPTOR)
        field(GAMESESSIONQUEUENAME_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(PLACEMENTID_DESCRIPTOR)
        field(PLAYERLATENCIES_DESCRIPTOR)
        field(PRIORITYCONFIGURATIONOVERRIDE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check covers the whole list: a null list leaves the key out, while an empty
        // list still writes the key with zero elements.
        if (input.desiredPlayerSessions != null) {
            listField(DESIREDPLAYERSESSIONS_DESCRIPTOR) {
                for (el0 in input.desiredPlayerSessions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDesiredPlayerSessionDocument))
                }
            }
        }
        if (input.gameProperties != null) {
            listField(GAMEPROPERTIES_DESCRIPTOR) {
                for (el0 in input.gameProperties) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeGamePropertyDocument))
                }
            }
        }
        // Scalar members follow the same rule, so a request with only gameSessionQueueName set
        // produces a struct holding just that key.
        input.gameSessionData?.let { field(GAMESESSIONDATA_DESCRIPTOR, it) }
        input.gameSessionName?.let { field(GAMESESSIONNAME_DESCRIPTOR, it) }
        input.gameSessionQueueName?.let { field(GAMESESSIONQUEUENAME_DESCRIPTOR, it) }
        input.maximumPlayerSessionCount?.let { field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR, it) }
        input.placementId?.let { field(PLACEMENTID_DESCRIPTOR, it) }
        if (input.playerLatencies != null) {
            listField(PLAYERLATENCIES_DESCRIPTOR) {
                for (el0 in input.playerLatencies) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePlayerLatencyDocument))
                }
            }
        }
        // The nested struct is written through its own document function rather than as a plain
        // scalar field.
        input.priorityConfigurationOverride?.let { field(PRIORITYCONFIGURATIONOVERRIDE_DESCRIPTOR, it, ::serializePriorityConfigurationOverrideDocument) }
    }

    // The body holds only the bytes written inside the serializeStruct block above.
    return serializer.toHttpBody()
}
