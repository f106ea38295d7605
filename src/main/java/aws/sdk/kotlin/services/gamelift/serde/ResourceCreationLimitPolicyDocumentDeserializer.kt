/*
 * Reads a ResourceCreationLimitPolicy from a CBOR map into a builder and then builds the model.
 * Keys are matched against two integer field descriptors. The caller supplies the deserializer,
 * and this function reads one struct from its current position.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResourceCreationLimitPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeResourceCreationLimitPolicyDocument(deserializer: CborDeserializer): ResourceCreationLimitPolicy {
    val builder = ResourceCreationLimitPolicy.Builder()
    val NEWGAMESESSIONSPERCREATOR_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NewGameSessionsPerCreator"))
    val POLICYPERIODINMINUTES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PolicyPeriodInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ResourceCreationLimitPolicy"))
        field(NEWGAMESESSIONSPERCREATOR_DESCRIPTOR)
        field(POLICYPERIODINMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex maps the next key to a descriptor index, and null means the map
            // has ended. A value under any other key is skipped, so unknown keys are ignored
            // rather than failing the read.
            when (findNextFieldIndex()) {
                NEWGAMESESSIONSPERCREATOR_DESCRIPTOR.index -> builder.newGameSessionsPerCreator = deserializeInt()
                POLICYPERIODINMINUTES_DESCRIPTOR.index -> builder.policyPeriodInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key absent from the payload leaves its builder property untouched before correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
