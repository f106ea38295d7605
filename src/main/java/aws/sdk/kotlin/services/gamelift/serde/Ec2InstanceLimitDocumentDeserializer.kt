/*
 * Reads an instance-limit struct into a builder, mapping the iterator's field indices to
 * properties until the struct ends and skipping any unknown key. Unlike the instance-count reader,
 * these descriptors carry only JSON names.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceLimit
import aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEc2InstanceLimitDocument(deserializer: Deserializer): Ec2InstanceLimit {
    val builder = Ec2InstanceLimit.Builder()
    val CURRENTINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CurrentInstances"))
    // Declared with the enum kind but read from the wire as a string, which
    // Ec2InstanceType.fromValue then converts.
    val EC2INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EC2InstanceType"))
    val INSTANCELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceLimit"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTINSTANCES_DESCRIPTOR)
        field(EC2INSTANCETYPE_DESCRIPTOR)
        field(INSTANCELIMIT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // If a key repeats, each assignment overwrites the previous one, so the last value read wins.
    while(true) {
        when(fieldIterator.findNextFieldIndex()) {
            // Counts are read as Int, and a field missing from the input leaves the builder's
            // default in place.
            CURRENTINSTANCES_DESCRIPTOR.index -> builder.currentInstances = fieldIterator.deserializeInt()
            EC2INSTANCETYPE_DESCRIPTOR.index -> builder.ec2InstanceType = Ec2InstanceType.fromValue(fieldIterator.deserializeString())
            INSTANCELIMIT_DESCRIPTOR.index -> builder.instanceLimit = fieldIterator.deserializeInt()
            LOCATION_DESCRIPTOR.index -> builder.location = fieldIterator.deserializeString()
            null -> break
            else -> fieldIterator.skipValue()
        }
    }
    // Called once, after the loop has consumed the whole struct and just before build.
    builder.correctErrors()
    return builder.build()
}
