/*
 * Turns the HTTP result of StartMatchmaking into a StartMatchmakingResponse, or throws the
 * matching service exception when the status is not a success.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchmakingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartMatchmakingOperationDeserializer : HttpDeserializer.NonStreaming<StartMatchmakingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMatchmakingResponse {
        val response = call.response
        // throwStartMatchmakingError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) throwStartMatchmakingError(context, call, payload)

        val builder = StartMatchmakingResponse.Builder()

        // A null payload skips body parsing and yields a response with no fields set.
        if (payload != null) {
            deserializeStartMatchmakingOperationBody(builder, payload)
        }

        // correctErrors runs on both paths, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
