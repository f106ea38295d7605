/*
 * Reads an InstanceCredentials struct of two strings, Secret and UserName, from a CBOR stream.
 * deserializeInstanceAccessDocument calls it for the nested Credentials field. The loop stops when
 * no field index remains and skips fields that match neither descriptor.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InstanceCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeInstanceCredentialsDocument(deserializer: CborDeserializer): InstanceCredentials {
    val builder = InstanceCredentials.Builder()

    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Secret"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InstanceCredentials"))
        field(SECRET_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If the stream holds neither field, both builder properties are still unassigned when
    // correctErrors and build run.
    return builder.correctErrors().build()
}
