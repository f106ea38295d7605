/*
 * Builds the JSON request body for updating a game server group by writing each set property of
 * the request as a named field of one JSON object and returning the bytes. The private field
 * descriptors below give each field its JSON name and kind, and OBJ_DESCRIPTOR groups them for the
 * object.
 */
@file:JvmName("UpdateGameServerGroupOperationSerializerKt")

package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateGameServerGroupOperationBody(context: ExecutionContext, input: UpdateGameServerGroupRequest): ByteArray {
    val serializer = JsonSerializer()


    // A null property is skipped, so an unset field leaves its key out of the JSON rather than
    // writing null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Enums are written as their `value` string, not their Kotlin name.
        input.balancingStrategy?.let { field(BALANCINGSTRATEGY_DESCRIPTOR, it.value) }
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        input.gameServerProtectionPolicy?.let { field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR, it.value) }
        // A non-null but empty list still writes its key with an empty array.
        if (input.instanceDefinitions != null) {
            listField(INSTANCEDEFINITIONS_DESCRIPTOR) {
                for (el0 in input.instanceDefinitions) {
                    // Each element is written as a nested object by
                    // serializeInstanceDefinitionDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceDefinitionDocument))
                }
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }.endStruct()

    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}

private val BALANCINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BalancingStrategy"))
private val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameServerGroupName"))
private val GAMESERVERPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GameServerProtectionPolicy"))
private val INSTANCEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceDefinitions"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BALANCINGSTRATEGY_DESCRIPTOR)
    field(GAMESERVERGROUPNAME_DESCRIPTOR)
    field(GAMESERVERPROTECTIONPOLICY_DESCRIPTOR)
    field(INSTANCEDEFINITIONS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}
