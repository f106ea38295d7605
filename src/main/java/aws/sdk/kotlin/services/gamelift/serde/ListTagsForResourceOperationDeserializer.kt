package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    /**
     * Non-success statuses go to the throwing error handler. A success with a null payload skips
     * body parsing but still runs correctErrors before build.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse =
        if (!call.response.status.isSuccess()) {
            throwListTagsForResourceError(context, call, payload)
        } else {
            val builder = ListTagsForResourceResponse.Builder()
            if (payload != null) {
                deserializeListTagsForResourceOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
