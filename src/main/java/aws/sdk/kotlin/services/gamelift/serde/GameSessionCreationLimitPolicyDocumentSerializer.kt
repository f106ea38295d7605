/*
 * Writes a GameSessionCreationLimitPolicy as a struct holding its two integer fields, under the
 * same CBOR names the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionCreationLimitPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeGameSessionCreationLimitPolicyDocument(serializer: Serializer, input: GameSessionCreationLimitPolicy) {
    // Descriptors are rebuilt on every call; their names must match the deserializer's exactly or
    // the values would be skipped on the way back in.
    val NEWGAMESESSIONSPERCREATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NewGameSessionsPerCreator"))
    val POLICYPERIODINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PolicyPeriodInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionCreationLimitPolicy"))
        field(NEWGAMESESSIONSPERCREATOR_DESCRIPTOR)
        field(POLICYPERIODINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as null, so an input with both
        // properties null produces an empty struct. Fields are emitted in this order.
        input.newGameSessionsPerCreator?.let { field(NEWGAMESESSIONSPERCREATOR_DESCRIPTOR, it) }
        input.policyPeriodInMinutes?.let { field(POLICYPERIODINMINUTES_DESCRIPTOR, it) }
    }
}
