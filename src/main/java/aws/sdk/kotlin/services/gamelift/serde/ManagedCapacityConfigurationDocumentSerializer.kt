/*
 * Writes a ManagedCapacityConfiguration as a CBOR map. It uses the same two field descriptors that
 * the matching deserializer uses, and it emits a key only when the model holds a value for it.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedCapacityConfigurationDocument(serializer: Serializer, input: ManagedCapacityConfiguration) {
    val SCALEINAFTERINACTIVITYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ScaleInAfterInactivityMinutes"))
    val ZEROCAPACITYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ZeroCapacityStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ManagedCapacityConfiguration"))

        field(SCALEINAFTERINACTIVITYMINUTES_DESCRIPTOR)
        field(ZEROCAPACITYSTRATEGY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null strategy writes no key at all. For example, a config with only
        // scaleInAfterInactivityMinutes = 30 becomes a one-entry map.
        input.zeroCapacityStrategy?.let {
            field(ZEROCAPACITYSTRATEGY_DESCRIPTOR, it.value)
        }
        // Fields are written in a different order than the descriptors are registered. This is
        // harmless, because the reader takes keys in whatever order they come.
        if (input.scaleInAfterInactivityMinutes != null) {
            field(SCALEINAFTERINACTIVITYMINUTES_DESCRIPTOR, input.scaleInAfterInactivityMinutes)
        }
    }
}
