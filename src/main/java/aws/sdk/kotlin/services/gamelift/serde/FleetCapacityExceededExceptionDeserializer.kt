/*
 * Builds a FleetCapacityExceededException from an HTTP error response, filling the builder from
 * the body when there is one and building it in either case.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.FleetCapacityExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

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
