/*
 * Reads one AwsCredentials from a CBOR or JSON map into a model object, skipping unknown keys.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.AwsCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills an AwsCredentials.Builder field by field as keys arrive, then builds it; keys may come in
 * any order, and any field the input lacks stays null.
 */
internal fun deserializeAwsCredentialsDocument(deserializer: Deserializer): AwsCredentials {
    val builder = AwsCredentials.Builder()
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessKeyId"), JsonSerialName("AccessKeyId"))
    val SECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretAccessKey"), JsonSerialName("SecretAccessKey"))
    val SESSIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionToken"), JsonSerialName("SessionToken"))
    // findNextFieldIndex can only match descriptors registered here, so a new member needs both a
    // descriptor and a field call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AwsCredentials"))
        field(ACCESSKEYID_DESCRIPTOR)
        field(SECRETACCESSKEY_DESCRIPTOR)
        field(SESSIONTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // null marks the end of the struct and stops the loop; unrecognised keys have their
            // values skipped, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                SECRETACCESSKEY_DESCRIPTOR.index -> builder.secretAccessKey = deserializeString()
                SESSIONTOKEN_DESCRIPTOR.index -> builder.sessionToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
