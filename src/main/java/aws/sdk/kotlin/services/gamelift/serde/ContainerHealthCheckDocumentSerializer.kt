/*
 * Encodes a ContainerHealthCheck as a structure, using the same CborSerialName keys as the
 * matching deserializer. The generic Serializer is driven through serializeStruct. Each property
 * that is null is left out entirely rather than written as null. Command is written element by
 * element as a list of strings.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerHealthCheck
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeContainerHealthCheckDocument(serializer: Serializer, input: ContainerHealthCheck) {
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Command"))
    val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Interval"))
    val RETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Retries"))
    val STARTPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StartPeriod"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Timeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerHealthCheck"))
        
        field(COMMAND_DESCRIPTOR)
        field(INTERVAL_DESCRIPTOR)
        field(RETRIES_DESCRIPTOR)
        field(STARTPERIOD_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null command writes no Command key, but an empty list is still written as an empty
        // list.
        if (input.command != null) {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in input.command) {
                    serializeString(el0)
                }
            }
        }
        // Each integer is written only when it is set; for example, interval = 30 with retries =
        // null produces Interval but no Retries key.
        input.interval?.let { field(INTERVAL_DESCRIPTOR, it) }
        input.retries?.let { field(RETRIES_DESCRIPTOR, it) }
        input.startPeriod?.let { field(STARTPERIOD_DESCRIPTOR, it) }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it) }
    }
}
