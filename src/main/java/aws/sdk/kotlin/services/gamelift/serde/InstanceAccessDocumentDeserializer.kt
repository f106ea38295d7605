/*
 * Builds an InstanceAccess from a CBOR struct by matching each encoded field to a descriptor and
 * storing its value on a builder. The nested Credentials struct goes to
 * deserializeInstanceCredentialsDocument with the same deserializer, which consumes the inner
 * struct before this loop asks for the next field. OperatingSystem arrives as a string and is
 * converted through OperatingSystem.fromValue. The builder passes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InstanceAccess
import aws.sdk.kotlin.services.gamelift.model.OperatingSystem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeInstanceAccessDocument(deserializer: CborDeserializer): InstanceAccess {
    val builder = InstanceAccess.Builder()

    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Credentials"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FleetId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceId"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IpAddress"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OperatingSystem"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceAccess"))
        field(CREDENTIALS_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
    }

    // Fields may arrive in any order. Unknown fields are skipped, and a field absent from the
    // stream leaves its builder property unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed instead of the struct scope, so the nested read
                // advances the same CBOR stream and leaves it positioned after the Credentials
                // struct.
                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeInstanceCredentialsDocument(deserializer)
                FLEETID_DESCRIPTOR.index -> builder.fleetId = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = deserializeString().let { OperatingSystem.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
