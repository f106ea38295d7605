/*
 * Fills a caller-supplied IdempotentParameterMismatchException builder from a CBOR or JSON error payload.
 * It reads only the Message field and ignores every other field. The function returns nothing, so
 * its result is the builder's updated message.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.IdempotentParameterMismatchException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdempotentParameterMismatchExceptionError(builder: IdempotentParameterMismatchException.Builder, payload: ByteArray) {
    val deserializer = errorBodyDeserializer(payload)
    
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IdempotentParameterMismatchException"))
        field(MESSAGE_DESCRIPTOR)
    }

    // Each index is matched against the descriptor registered in OBJ_DESCRIPTOR. A null index
    // means the struct is exhausted and ends the loop. Any other unrecognized index is skipped, so
    // extra fields in the payload cannot stop later fields from being read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
