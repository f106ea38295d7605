/*
 * Builds the JSON request body for a game session placement request. The nine field descriptors
 * pair each request property with its JSON key and value kind. The one function registers them in
 * an object descriptor and writes every non-null property into a single JSON object. It then
 * returns the encoded bytes. List elements and the nested struct are written by the named
 * serialize…Document functions passed to each field.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartGameSessionPlacementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each JSON name is the exact key written to the body, and the SerialKind tells the serializer
 * whether to emit an array, string, number or nested object.
 */
private val DESIREDPLAYERSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DesiredPlayerSessions"))
private val GAMEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GameProperties"))
private val GAMESESSIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameSessionData"))
private val GAMESESSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameSessionName"))
private val GAMESESSIONQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameSessionQueueName"))
private val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumPlayerSessionCount"))
private val PLACEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlacementId"))
private val PLAYERLATENCIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlayerLatencies"))
private val PRIORITYCONFIGURATIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PriorityConfigurationOverride"))

/**
 * The context parameter is not read here, so the bytes depend only on the input's property values.
 */
internal fun serializeStartGameSessionPlacementOperationBody(context: ExecutionContext, input: StartGameSessionPlacementRequest): ByteArray {
    val serializer = JsonSerializer()
    // This descriptor is rebuilt on every call and lists all nine keys the object may hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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
        // A null list leaves the key out entirely, while an empty non-null list still writes the
        // key with an empty array.
        if (input.desiredPlayerSessions != null) {
            listField(DESIREDPLAYERSESSIONS_DESCRIPTOR) {
                for (el0 in input.desiredPlayerSessions) {
                    // Each element is wrapped so that serializeDesiredPlayerSessionDocument writes
                    // it as one array entry, in the list's order.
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
        // Scalar properties use the same rule: a null value omits the key rather than sending a
        // JSON null.
        input.gameSessionData?.let { input0 -> 
            field(GAMESESSIONDATA_DESCRIPTOR, input0)
            
        }
        input.gameSessionName?.let { input0 -> 
            field(GAMESESSIONNAME_DESCRIPTOR, input0)
            
        }
        input.gameSessionQueueName?.let { input0 -> 
            field(GAMESESSIONQUEUENAME_DESCRIPTOR, input0)
            
        }
        // A count of 0 is non-null and is still written, as 0.
        input.maximumPlayerSessionCount?.let { input0 -> 
            field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR, input0)
            
        }
        input.placementId?.let { input0 -> 
            field(PLACEMENTID_DESCRIPTOR, input0)
            
        }
        if (input.playerLatencies != null) {
            listField(PLAYERLATENCIES_DESCRIPTOR) {
                for (el0 in input.playerLatencies) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePlayerLatencyDocument))
                }
            }
        }
        // Unlike the scalars, this struct field hands its inner fields to
        // serializePriorityConfigurationOverrideDocument.
        input.priorityConfigurationOverride?.let { input0 -> 
            field(PRIORITYCONFIGURATIONOVERRIDE_DESCRIPTOR, input0, ::serializePriorityConfigurationOverrideDocument)
            
        }
    }
    // The bytes are read only after serializeStruct has returned, so the object is already closed.
    return serializer.toByteArray()
}
