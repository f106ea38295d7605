package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteGameServerGroupResponse {
        // Non-success statuses always throw here and never reach the body parsing below.
        if (!call.response.status.isSuccess()) {
            throwDeleteGameServerGroupError(context, call, payload)
        }

        val builder = DeleteGameServerGroupResponse.Builder()
        
        // A null payload skips body parsing, and the response is built with every member left
        // unset.
        if (payload != null) {
            deserializeDeleteGameServerGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
