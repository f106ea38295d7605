/*
 * Turns a CreateContainerFleetRequest into an HTTP request whose body is one CBOR map. serialize
 * sets the method and a fixed path, gets the body bytes from
 * serializeCreateContainerFleetOperationBody, and adds the CBOR Content-Type. The body function
 * builds one field descriptor per request property and registers them all on an object descriptor.
 * It then writes only the non-null properties. Nested structures and structured list elements go
 * to per-shape document serializers such as serializeTagDocument, so this function decides only
 * which keys appear and in what order.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateContainerFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state: each call builds a fresh HttpRequestBuilder, so one instance can serve any
 * number of requests.
 */
internal class CreateContainerFleetOperationSerializer : HttpSerializer.NonStreaming<CreateContainerFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContainerFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request goes as POST to the operation path, which carries no request data.
        builder.method = HttpMethod.POST
        // The path is assigned in its encoded form, so it is used exactly as written.
        builder.url {
            path.encoded = "/service/GameLift/operation/CreateContainerFleet"
        }
        // The body is set before the header check so the check sees the final body; setMissing
        // leaves alone any Content-Type already on the builder.
        val payload = serializeCreateContainerFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/cbor")
        }

        return builder
    }
}

/**
 * Builds the CBOR request body for CreateContainerFleet from the request's non-null fields and
 * returns it as bytes. The context parameter is not read.
 */
internal fun serializeCreateContainerFleetOperationBody(context: ExecutionContext, input: CreateContainerFleetRequest): ByteArray {
    // A fresh serializer per call; its buffer holds everything the struct block writes and is
    // returned as bytes at the end.
    val serializer = CborSerializer()
    // Descriptors are rebuilt on every call, and each pairs a CBOR key with the kind of value
    // written under it, for example Integer for GameServerContainerGroupsPerInstance and Enum for
    // the three enum properties.
    val BILLINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BillingType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val FLEETROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetRoleArn"))
    val GAMESERVERCONTAINERGROUPDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerContainerGroupDefinitionName"))
    val GAMESERVERCONTAINERGROUPSPERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("GameServerContainerGroupsPerInstance"))
    val GAMESESSIONCREATIONLIMITPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("GameSessionCreationLimitPolicy"))
    val INSTANCECONNECTIONPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceConnectionPortRange"))
    val INSTANCEINBOUNDPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceInboundPermissions"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Locations"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfiguration"))
    val METRICGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MetricGroups"))
    val NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NewGameSessionProtectionPolicy"))
    val PERINSTANCECONTAINERGROUPDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PerInstanceContainerGroupDefinitionName"))
    val PLAYERGATEWAYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerGatewayMode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    // Every descriptor used in the struct block below must be registered here. The CborSerialName
    // strings are the exact, case-sensitive CBOR keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FLEETROLEARN_DESCRIPTOR)
        field(GAMESERVERCONTAINERGROUPDEFINITIONNAME_DESCRIPTOR)
        field(GAMESERVERCONTAINERGROUPSPERINSTANCE_DESCRIPTOR)
        field(GAMESESSIONCREATIONLIMITPOLICY_DESCRIPTOR)
        field(INSTANCECONNECTIONPORTRANGE_DESCRIPTOR)
        field(INSTANCEINBOUNDPERMISSIONS_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LOCATIONS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(METRICGROUPS_DESCRIPTOR)
        field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR)
        field(PERINSTANCECONTAINERGROUPDEFINITIONNAME_DESCRIPTOR)
        field(PLAYERGATEWAYMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Example: a request with only fleetRoleArn set and tags = emptyList() yields a two-entry map,
    // FleetRoleArn with its string and Tags with an empty array, and every other key is absent.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the body entirely rather than written as CBOR null. Enum
        // properties send the wire string from value, not the Kotlin name.
        input.billingType?.also{ field(BILLINGTYPE_DESCRIPTOR, it.value) }
        input.description?.also{ field(DESCRIPTION_DESCRIPTOR, it) }
        input.fleetRoleArn?.also{ field(FLEETROLEARN_DESCRIPTOR, it) }
        input.gameServerContainerGroupDefinitionName?.also{ field(GAMESERVERCONTAINERGROUPDEFINITIONNAME_DESCRIPTOR, it) }
        // A value of 0 is non-null, so it is still written.
        input.gameServerContainerGroupsPerInstance?.also{ field(GAMESERVERCONTAINERGROUPSPERINSTANCE_DESCRIPTOR, it) }
        // Nested structures are written as CBOR maps by their own document serializers.
        input.gameSessionCreationLimitPolicy?.also{ field(GAMESESSIONCREATIONLIMITPOLICY_DESCRIPTOR, it, ::serializeGameSessionCreationLimitPolicyDocument) }
        input.instanceConnectionPortRange?.also{ field(INSTANCECONNECTIONPORTRANGE_DESCRIPTOR, it, ::serializeConnectionPortRangeDocument) }
        // Only null skips a list, so an empty list still goes out as an empty CBOR array. Elements
        // keep their list order.
        input.instanceInboundPermissions?.also{
            listField(INSTANCEINBOUNDPERMISSIONS_DESCRIPTOR) {
                for((idx0, el0) in it.withIndex()){
                    // Each permission is wrapped so that serializeIpPermissionDocument writes it
                    // as a nested map inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeIpPermissionDocument))
                }
            }
        }
        input.instanceType?.also{ field(INSTANCETYPE_DESCRIPTOR, it) }
        input.locations?.also{
            listField(LOCATIONS_DESCRIPTOR) {
                for((idx0, el0) in it.withIndex()){
                    // Location entries are handled the same way through
                    // serializeLocationConfigurationDocument, one map per element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLocationConfigurationDocument))
                }
            }
        }
        input.logConfiguration?.also{ field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
        input.metricGroups?.also{
            listField(METRICGROUPS_DESCRIPTOR) {
                for((idx0, el0) in it.withIndex()){
                    // Metric group names are plain strings, so they go straight into the array
                    // with no document serializer.
                    serializeString(el0)
                }
            }
        }
        input.newGameSessionProtectionPolicy?.also{ field(NEWGAMESESSIONPROTECTIONPOLICY_DESCRIPTOR, it.value) }
        input.perInstanceContainerGroupDefinitionName?.also{ field(PERINSTANCECONTAINERGROUPDEFINITIONNAME_DESCRIPTOR, it) }
        input.playerGatewayMode?.also{ field(PLAYERGATEWAYMODE_DESCRIPTOR, it.value) }
        input.tags?.also{
            listField(TAGS_DESCRIPTOR) {
                for((idx0, el0) in it.withIndex()){
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes hold only what the struct block wrote, which is the single top-level map.
    return serializer.toByteArray()
}
