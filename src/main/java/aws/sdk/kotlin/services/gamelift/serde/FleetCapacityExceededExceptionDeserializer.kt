/*
 * Builds a FleetCapacityExceededException from an HTTP error response, filling the builder from
 * the body when there is one and building it in either case.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FleetCapacityExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class FleetCapacityExceededExceptionDeserializer : HttpDeserializer.NonStreaming<FleetCapacityExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FleetCapacityExceededException {
        val response = call.response
        val builder = FleetCapacityExceededException.Builder()
        // A null payload skips decoding, so the exception is built without assigning a message.
        if (null != payload) {
            deserializeFleetCapacityExceededExceptionError(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}

/*
 * Decodes a CBOR or JSON error body into the exception's builder, reading only the Message field and
 * stepping over any other keys.
 */
internal fun deserializeFleetCapacityExceededExceptionError(builder: FleetCapacityExceededException.Builder, payload: ByteArray) {
    val deserializer = errorBodyDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"), JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("FleetCapacityExceededException"))
        field(MESSAGE_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null at the end of the map. A key that matches no
    // descriptor, such as an extra field, has its value skipped so the read position stays on the
    // next key.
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
