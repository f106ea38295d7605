/*
 * Turns a CBOR LogConfiguration map into a LogConfiguration. The destination is an enum that is
 * read as a string and then converted, while the log group ARN and the S3 bucket name are plain
 * strings. Keys are matched through the registered descriptors regardless of their order in the
 * input, so output from the paired serializer, which writes the fields in a different order, still
 * decodes.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LogConfiguration
import aws.sdk.kotlin.services.gamelift.model.LogDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLogConfigurationDocument(deserializer: CborDeserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val LOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LogDestination"))
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogGroupArn"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LogConfiguration"))
        field(LOGDESTINATION_DESCRIPTOR)
        field(LOGGROUPARN_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // LogDestination arrives as its text value and goes through fromValue; the other
                // two fields are stored as read.
                LOGDESTINATION_DESCRIPTOR.index -> builder.logDestination = LogDestination.fromValue(deserializeString())
                LOGGROUPARN_DESCRIPTOR.index -> builder.logGroupArn = deserializeString()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so that it sees every field the map supplied before build is called.
    builder.correctErrors()
    return builder.build()
}
