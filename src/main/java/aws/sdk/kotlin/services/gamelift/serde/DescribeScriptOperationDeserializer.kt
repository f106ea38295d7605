package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeScriptOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScriptResponse> {
    /**
     * Non-success statuses never return here, because the error path always throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScriptResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeScriptError(context, call, payload)
        } else {
            val builder = DescribeScriptResponse.Builder()
            // A success with no payload still builds a response, with every field left unset.
            if (payload != null) {
                deserializeDescribeScriptOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
