/*
 * Reads a CBOR- or JSON-encoded LocationModel by building a descriptor for each field keyed by its CBOR
 * name and registering them all in one object descriptor. It then walks the struct's entries in
 * whatever order they arrive and copies each recognized value into a LocationModel builder.
 * Unknown keys are skipped, and the nested ping beacon is handed to its own document reader.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LocationModel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLocationModelDocument(deserializer: Deserializer): LocationModel {
    val builder = LocationModel.Builder()
    // Descriptors are rebuilt on every call, and each one must also be added with field() below,
    // or findNextFieldIndex cannot report its index.
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"), JsonSerialName("LocationArn"))
    val LOCATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationName"), JsonSerialName("LocationName"))
    val PINGBEACON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PingBeacon"), JsonSerialName("PingBeacon"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LocationModel"))
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONNAME_DESCRIPTOR)
        field(PINGBEACON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONNAME_DESCRIPTOR.index -> builder.locationName = deserializeString()
                PINGBEACON_DESCRIPTOR.index -> builder.pingBeacon = deserializePingBeaconDocument(deserializer)
                // A null index means the map has no more entries; for example, keys LocationArn,
                // Foo and LocationName set two builder fields, while skipValue consumes Foo's
                // value so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
