/*
 * Reads a ManagedCapacityConfiguration from CBOR. Two field descriptors are registered on an
 * object descriptor, and a loop then asks the deserializer for each next field index until the map
 * ends. Each value it finds is copied into a builder, and the builder is finished after the loop.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration
import aws.sdk.kotlin.services.gamelift.model.ZeroCapacityStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeManagedCapacityConfigurationDocument(deserializer: CborDeserializer): ManagedCapacityConfiguration {
    val builder = ManagedCapacityConfiguration.Builder()

    // The descriptor indices are compared with findNextFieldIndex results, so each field needs its
    // own descriptor registered in OBJ_DESCRIPTOR.
    val SCALEINAFTERINACTIVITYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ScaleInAfterInactivityMinutes"))
    val ZEROCAPACITYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ZeroCapacityStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ManagedCapacityConfiguration"))

        field(SCALEINAFTERINACTIVITYMINUTES_DESCRIPTOR)
        field(ZEROCAPACITYSTRATEGY_DESCRIPTOR)
    }

    // Keys may arrive in any order. A key that matches no registered descriptor is skipped with
    // skipValue, so unknown fields do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCALEINAFTERINACTIVITYMINUTES_DESCRIPTOR.index -> builder.scaleInAfterInactivityMinutes = deserializeInt()
                // The enum travels as its string value, which the serializer writes with it.value.
                // fromValue turns it back into a ZeroCapacityStrategy.
                ZEROCAPACITYSTRATEGY_DESCRIPTOR.index -> builder.zeroCapacityStrategy = deserializeString().let { ZeroCapacityStrategy.fromValue(it) }
                // A null index means the map has no more entries. It is the only way out of the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs on the builder after every field has been read, including fields that never appeared in
    // the input.
    builder.correctErrors()
    return builder.build()
}
