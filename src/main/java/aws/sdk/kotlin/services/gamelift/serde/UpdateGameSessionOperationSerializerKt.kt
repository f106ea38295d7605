/*
 * Builds the HTTP request for the UpdateGameSession call. The serializer class sets a POST to the
 * root path and hands the body to serializeUpdateGameSessionOperationBody. It then adds the JSON
 * 1.1 content type. The body function describes the six request members as JSON field descriptors,
 * then writes only the non-null members into one JSON object, so absent members are left out
 * rather than sent as null.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateGameSessionOperationSerializer : HttpSerializer.NonStreaming<UpdateGameSessionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGameSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root; nothing from the input is placed in the URL or query
        // string.
        builder.url.path.encoded = "/"
        val payload = serializeUpdateGameSessionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is only added when the body is not Empty, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateGameSessionOperationBody(context: ExecutionContext, input: UpdateGameSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // The descriptors are rebuilt on every call; each one pairs a JSON key with its serial kind,
    // and OBJ_DESCRIPTOR groups them so the struct writer knows the object's fields.
    val GAMEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GameProperties"))
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GameSessionId"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumPlayerSessionCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PlayerSessionCreationPolicy"))
    val PROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProtectionPolicy"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GAMEPROPERTIES_DESCRIPTOR)
        field(GAMESESSIONID_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR)
        field(PROTECTIONPOLICY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.gameProperties != null) {
            // Only a null list leaves out the key; a non-null empty list still writes
            // GameProperties as an empty array.
            listField(GAMEPROPERTIES_DESCRIPTOR) {
                for (el0 in input.gameProperties) {
                    // Each GameProperty is written as a nested object by
                    // serializeGamePropertyDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeGamePropertyDocument))
                }
            }
        }
        input.gameSessionId?.let { field(GAMESESSIONID_DESCRIPTOR, it) }
        input.maximumPlayerSessionCount?.let { field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Enum members are written as their string value, not as the Kotlin enum name.
        input.playerSessionCreationPolicy?.let { field(PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR, it.value) }
        input.protectionPolicy?.let { field(PROTECTIONPOLICY_DESCRIPTOR, it.value) }
    }
    
    // With only gameSessionId "gs-1" and name "x" set, the bytes hold an object such as
    // {"GameSessionId":"gs-1","Name":"x"}.
    return serializer.toByteArray()
}
