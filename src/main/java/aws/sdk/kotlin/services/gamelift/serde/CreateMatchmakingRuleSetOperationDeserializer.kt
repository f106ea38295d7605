/*
 * Maps a CreateMatchmakingRuleSet HTTP response to a CreateMatchmakingRuleSetResponse: any
 * non-success status goes to throwCreateMatchmakingRuleSetError, which cannot return, and a
 * success reads the created rule set from the payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateMatchmakingRuleSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMatchmakingRuleSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateMatchmakingRuleSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMatchmakingRuleSetResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateMatchmakingRuleSetError(context, call, payload)
        }

        val builder = CreateMatchmakingRuleSetResponse.Builder()
        if (payload != null) deserializeCreateMatchmakingRuleSetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
