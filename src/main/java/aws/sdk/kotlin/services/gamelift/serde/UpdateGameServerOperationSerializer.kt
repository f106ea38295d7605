/*
 * Builds the HTTP request for UpdateGameServer: a POST to the operation's fixed encoded path, with
 * its body from serializeUpdateGameServerOperationBody and a CBOR Content-Type unless one is
 * already set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerRequest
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

internal class UpdateGameServerOperationSerializer : HttpSerializer.NonStreaming<UpdateGameServerRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGameServerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        // The path names both the service and the operation; no member of the request goes into
        // the URL.
        builder.url.path.setEncoded("/service/GameLift/operation/UpdateGameServer")

        builder.body = serializeUpdateGameServerOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

/**
 * Only non-null members are written, so absent inputs are left out of the CBOR map instead of being
 * sent as null. Null members are skipped, so a request with none set becomes an empty map.
 */
internal fun serializeUpdateGameServerOperationBody(context: ExecutionContext, input: UpdateGameServerRequest): HttpBody {
    val serializer = CborSerializer()
    val GAMESERVERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerData"))
    val GAMESERVERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerGroupName"))
    val GAMESERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameServerId"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HealthCheck"))
    val UTILIZATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("UtilizationStatus"))
    // Field order here does not set output order; the calls below write in their own sequence.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateGameServerRequest"))
        field(GAMESERVERDATA_DESCRIPTOR)
        field(GAMESERVERGROUPNAME_DESCRIPTOR)
        field(GAMESERVERID_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(UTILIZATIONSTATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.gameServerData?.let { field(GAMESERVERDATA_DESCRIPTOR, it) }
        input.gameServerGroupName?.let { field(GAMESERVERGROUPNAME_DESCRIPTOR, it) }
        input.gameServerId?.let { field(GAMESERVERID_DESCRIPTOR, it) }
        // Enums are written by their wire string value, not by Kotlin constant name.
        input.healthCheck?.also { field(HEALTHCHECK_DESCRIPTOR, it.value) }
        input.utilizationStatus?.also { field(UTILIZATIONSTATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
