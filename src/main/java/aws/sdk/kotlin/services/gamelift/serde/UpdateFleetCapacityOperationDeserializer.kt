/*
 * Converts a finished UpdateFleetCapacity HTTP call into a UpdateFleetCapacityResponse. A non-success status
 * is handed to throwUpdateFleetCapacityError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetCapacityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a UpdateFleetCapacity response into a [UpdateFleetCapacityResponse], or throws the matching error.
 */
internal class UpdateFleetCapacityOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetCapacityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetCapacityResponse {
        if (!call.response.status.isSuccess()) throwUpdateFleetCapacityError(context, call, payload)

        return UpdateFleetCapacityResponse.Builder().apply {
            if (payload != null) {
                deserializeUpdateFleetCapacityOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
