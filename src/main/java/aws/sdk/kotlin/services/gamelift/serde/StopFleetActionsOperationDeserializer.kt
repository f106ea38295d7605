/*
 * Turns the HTTP result of StopFleetActions into a StopFleetActionsResponse, or throws a service
 * exception through throwStopFleetActionsError when the status is not a success.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopFleetActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopFleetActionsOperationDeserializer : HttpDeserializer.NonStreaming<StopFleetActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopFleetActionsResponse {
        val response = call.response
        // The error helper always throws, so only successful calls go on to build a response.
        if (!response.status.isSuccess()) throwStopFleetActionsError(context, call, payload)

        val builder = StopFleetActionsResponse.Builder()

        // An absent payload leaves the builder empty rather than failing.
        if (payload != null) {
            deserializeStopFleetActionsOperationBody(builder, payload)
        }

        // correctErrors runs whether or not a body was parsed, before the response is built.
        builder.correctErrors()
        return builder.build()
    }
}
