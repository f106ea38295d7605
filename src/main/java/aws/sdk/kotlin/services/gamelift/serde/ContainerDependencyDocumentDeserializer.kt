/*
 * Reads a CBOR map into a ContainerDependency. Condition is taken as a string and turned into a
 * ContainerDependencyCondition, and ContainerName is kept as a plain string. Unknown keys are
 * skipped. A repeated key ends with its last value on the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerDependency
import aws.sdk.kotlin.services.gamelift.model.ContainerDependencyCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeContainerDependencyDocument(deserializer: CborDeserializer): ContainerDependency {
    val builder = ContainerDependency.Builder()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Condition"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerDependency"))
        field(CONDITION_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Condition is declared with SerialKind.Enum but is read with deserializeString
                // and then mapped through fromValue. How a string outside the known set is handled
                // is left to fromValue.
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeString().let { ContainerDependencyCondition.fromValue(it) }
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every field the map supplied, including
    // the empty-map case where nothing was set.
    builder.correctErrors()
    return builder.build()
}
