/*
 * Reads a CBOR-encoded GameSessionCreationLimitPolicy with two integer fields onto a builder,
 * matching incoming keys by descriptor index, then calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionCreationLimitPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeGameSessionCreationLimitPolicyDocument(deserializer: CborDeserializer): GameSessionCreationLimitPolicy {
    val builder = GameSessionCreationLimitPolicy.Builder()
    val NEWGAMESESSIONSPERCREATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NewGameSessionsPerCreator"))
    val POLICYPERIODINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PolicyPeriodInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GameSessionCreationLimitPolicy"))
        field(NEWGAMESESSIONSPERCREATOR_DESCRIPTOR)
        field(POLICYPERIODINMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. The loop stops when findNextFieldIndex returns null and
        // skips values under unrecognised keys. A later duplicate key replaces the earlier value,
        // and a field absent from the input stays unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEWGAMESESSIONSPERCREATOR_DESCRIPTOR.index -> builder.newGameSessionsPerCreator = deserializeInt()
                POLICYPERIODINMINUTES_DESCRIPTOR.index -> builder.policyPeriodInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This step is deferred until after the loop so it works on the complete set of values read.
    builder.correctErrors()
    return builder.build()
}
