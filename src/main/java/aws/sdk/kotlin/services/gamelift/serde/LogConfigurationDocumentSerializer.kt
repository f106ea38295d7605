/*
 * Writes a LogConfiguration as a CBOR struct using the same three field names the reader expects.
 * Each property is written only when it is non-null, so an input whose properties are all null
 * produces a struct with no entries.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogConfigurationDocument(serializer: Serializer, input: LogConfiguration) {
    val LOGDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LogDestination"))
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogGroupArn"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LogConfiguration"))
        field(LOGDESTINATION_DESCRIPTOR)
        field(LOGGROUPARN_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, the same text the reader passes to
        // LogDestination.fromValue.
        input.logDestination?.let { field(LOGDESTINATION_DESCRIPTOR, it.value) }
        // Fields are written in a different order from their registration in OBJ_DESCRIPTOR; the
        // paired reader looks them up by key in any order, so this order does not affect decoding
        // there.
        input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }
        input.logGroupArn?.let { field(LOGGROUPARN_DESCRIPTOR, it) }
    }
}
