/*
 * Encodes an UpdateGameSessionRequest as a CBOR map for the request body. Six field descriptors
 * are grouped under one object descriptor, each non-null input property is written through its
 * descriptor, and the finished struct is returned as an HttpBody. Only the body is produced here;
 * method, path and headers are set by the caller.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeUpdateGameSessionOperationBody(context: ExecutionContext, input: UpdateGameSessionRequest): HttpBody {
    val serializer = CborSerializer()
    // Descriptors are rebuilt on every call, and each one pairs a serial kind with the CBOR key
    // its value is written under.
    val GAMEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("GameProperties"))
    val GAMESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GameSessionId"))
    val MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaximumPlayerSessionCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PlayerSessionCreationPolicy"))
    val PROTECTIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ProtectionPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateGameSessionRequest"))
        field(GAMEPROPERTIES_DESCRIPTOR)
        field(GAMESESSIONID_DESCRIPTOR)
        field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR)
        field(PROTECTIONPOLICY_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list is left out entirely, so the key appears only when the caller set the
        // property.
        if (input.gameProperties != null) {
            listField(GAMEPROPERTIES_DESCRIPTOR) {
                for (el0 in input.gameProperties) {
                    // Each list element is encoded by serializeGamePropertyDocument, wrapped by
                    // asSdkSerializable so the list serializer can call it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeGamePropertyDocument))
                }
            }
        }
        // Null scalars are skipped, so the map holds only the keys the caller set.
        input.gameSessionId?.also { field(GAMESESSIONID_DESCRIPTOR, it) }
        input.maximumPlayerSessionCount?.also { field(MAXIMUMPLAYERSESSIONCOUNT_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        // Enum fields are written as their value property.
        input.playerSessionCreationPolicy?.also { field(PLAYERSESSIONCREATIONPOLICY_DESCRIPTOR, it.value) }
        input.protectionPolicy?.also { field(PROTECTIONPOLICY_DESCRIPTOR, it.value) }
    }.endStruct()

    return serializer.toHttpBody()
}
