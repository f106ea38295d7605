/*
 * Writes a LocationConfiguration as a struct into any Serializer. The descriptor carries both a
 * JSON and a CBOR name, so the same function serves either wire format.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LocationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeLocationConfigurationDocument(serializer: Serializer, input: LocationConfiguration) {
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"), CborSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // If location is null, no field is written and the struct stays empty.
            input.location?.also { field(LOCATION_DESCRIPTOR, it) }
        }
        .endStruct()
}
