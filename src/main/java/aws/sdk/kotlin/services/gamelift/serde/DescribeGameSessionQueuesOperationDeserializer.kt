/*
 * Turns the HTTP response of the DescribeGameSessionQueues call into a DescribeGameSessionQueuesResponse. A
 * non-success status goes to throwDescribeGameSessionQueuesError, which always throws; otherwise any
 * CBOR payload fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionQueuesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameSessionQueuesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameSessionQueuesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameSessionQueuesResponse  {
        if (!call.response.status.isSuccess()) throwDescribeGameSessionQueuesError(context, call, payload)
        val builder = DescribeGameSessionQueuesResponse.Builder()
        payload?.also { deserializeDescribeGameSessionQueuesOperationBody(builder, it) }
        // This is called before build whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
