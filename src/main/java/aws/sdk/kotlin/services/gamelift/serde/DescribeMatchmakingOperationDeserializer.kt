package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMatchmakingOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMatchmakingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMatchmakingResponse {
        // Non-success statuses never reach the builder, because the error helper returns Nothing
        // and always throws.
        if (!call.response.status.isSuccess()) {
            throwDescribeMatchmakingError(context, call, payload)
        }

        val builder = DescribeMatchmakingResponse.Builder()

        // A null payload yields a response with no fields set.
        if (payload != null) {
            deserializeDescribeMatchmakingOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
