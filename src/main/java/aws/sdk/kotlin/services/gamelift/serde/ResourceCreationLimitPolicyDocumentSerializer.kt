/*
 * Writes a ResourceCreationLimitPolicy as a struct with two integer keys into a serializer the
 * caller supplies. It mirrors deserializeResourceCreationLimitPolicyDocument and uses the same
 * serial names. Nothing is returned, because the output builds up inside the serializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResourceCreationLimitPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeResourceCreationLimitPolicyDocument(serializer: Serializer, input: ResourceCreationLimitPolicy) {
    val NEWGAMESESSIONSPERCREATOR_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NewGameSessionsPerCreator"), JsonSerialName("NewGameSessionsPerCreator"))
    val POLICYPERIODINMINUTES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PolicyPeriodInMinutes"), JsonSerialName("PolicyPeriodInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResourceCreationLimitPolicy"))
        field(NEWGAMESESSIONSPERCREATOR_DESCRIPTOR)
        field(POLICYPERIODINMINUTES_DESCRIPTOR)
    }
    // Each property is written only when it is non-null. For example, a policy with only
    // policyPeriodInMinutes = 5 produces a one-entry map, PolicyPeriodInMinutes → 5.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.newGameSessionsPerCreator?.let { field(NEWGAMESESSIONSPERCREATOR_DESCRIPTOR, it) }
        input.policyPeriodInMinutes?.let { field(POLICYPERIODINMINUTES_DESCRIPTOR, it) }
    }
}
