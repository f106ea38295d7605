package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateMatchmakingConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMatchmakingConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMatchmakingConfigurationResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMatchmakingConfigurationResponse {
            // Non-success statuses go to the error path, so the body is never parsed as a normal
            // response.
            if (!call.response.status.isSuccess()) throwUpdateMatchmakingConfigurationError(context, call, payload)
            val builder = UpdateMatchmakingConfigurationResponse.Builder()
            // A null payload yields a response holding only builder defaults.
            if (payload != null) {
                deserializeUpdateMatchmakingConfigurationOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
}
