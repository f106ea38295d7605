/*
 * Reads a CBOR LocationalDeployment, whose only recognized field is DeploymentStatus, into a
 * builder and returns the built object. Every other key is skipped, and a map without
 * DeploymentStatus never assigns that builder property here.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeploymentStatus
import aws.sdk.kotlin.services.gamelift.model.LocationalDeployment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLocationalDeploymentDocument(deserializer: CborDeserializer): LocationalDeployment {
    val builder = LocationalDeployment.Builder()
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DeploymentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LocationalDeployment"))
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status arrives as a string and becomes a DeploymentStatus through fromValue.
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = DeploymentStatus.fromValue(deserializeString())
                // A null index ends the loop at the end of the struct; the else branch below must
                // skipValue so the reader moves past an unknown entry's value before asking for
                // the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
