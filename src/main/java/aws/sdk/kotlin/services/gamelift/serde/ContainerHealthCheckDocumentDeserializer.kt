/*
 * Decodes a CBOR-encoded ContainerHealthCheck structure into a ContainerHealthCheck.Builder and
 * returns the built value. Field descriptors are built on each call and registered in
 * OBJ_DESCRIPTOR. Inside deserializeStruct, the loop asks for the next field index and dispatches
 * on it. Command is read as a list of strings, and the four integer fields are read directly. Keys
 * with no registered descriptor are skipped, and a field that is never seen leaves its builder
 * property unset.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerHealthCheck
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeContainerHealthCheckDocument(deserializer: CborDeserializer): ContainerHealthCheck {
    val builder = ContainerHealthCheck.Builder()
    // The when-branches below compare findNextFieldIndex against each descriptor's index, so every
    // descriptor must also be registered with field() in OBJ_DESCRIPTOR to be matched.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only through the null branch. Any index that matches no descriptor goes
        // to skipValue, so unknown keys are passed over instead of stopping the decode.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMAND_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole decode rather than being dropped;
                            // for example, ["a", null] throws a DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'Command'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after it has been read completely, so a repeated
                    // Command key replaces the earlier list.
                    builder.command = col0
                }
                INTERVAL_DESCRIPTOR.index -> builder.interval = deserializeInt()
                RETRIES_DESCRIPTOR.index -> builder.retries = deserializeInt()
                STARTPERIOD_DESCRIPTOR.index -> builder.startPeriod = deserializeInt()
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeInt()
                // correctErrors runs once, after the last field and before build.
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
