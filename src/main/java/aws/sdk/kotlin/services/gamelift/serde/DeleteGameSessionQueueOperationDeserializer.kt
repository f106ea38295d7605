package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteGameSessionQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGameSessionQueueOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGameSessionQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGameSessionQueueResponse {
        // A non-success status never reaches the builder, because the throw helper returns
        // Nothing.
        if (!call.response.status.isSuccess()) throwDeleteGameSessionQueueError(context, call, payload)

        val builder = DeleteGameSessionQueueResponse.Builder()
        // The success payload is never read here.
        builder.correctErrors()
        return builder.build()
    }
}
