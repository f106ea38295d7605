/*
 * Decodes a CBOR ContainerMountPoint structure into its builder, reading two path strings and an
 * access level. The access level is read as a string and converted with
 * ContainerMountPointAccessLevel.fromValue. The field loop, the skipping of unknown keys and the
 * correctErrors step before build follow the same pattern as the other deserializers.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ContainerMountPoint
import aws.sdk.kotlin.services.gamelift.model.ContainerMountPointAccessLevel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeContainerMountPointDocument(deserializer: CborDeserializer): ContainerMountPoint {
    val builder = ContainerMountPoint.Builder()
    // SerialKind.Enum here only describes the field, because the value itself is read below with
    // deserializeString.
    val ACCESSLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AccessLevel"))
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ContainerPath"))
    val INSTANCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstancePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ContainerMountPoint"))
        
        field(ACCESSLEVEL_DESCRIPTOR)
        field(CONTAINERPATH_DESCRIPTOR)
        field(INSTANCEPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through fromValue, so whatever that method returns for a
                // value it does not recognise is what ends up in accessLevel.
                ACCESSLEVEL_DESCRIPTOR.index -> builder.accessLevel = deserializeString().let { ContainerMountPointAccessLevel.fromValue(it) }
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                INSTANCEPATH_DESCRIPTOR.index -> builder.instancePath = deserializeString()
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
