/*
 * Turns the HTTP response of the DescribeGameSessions call into a DescribeGameSessionsResponse. A
 * non-success status goes to throwDescribeGameSessionsError, which always throws; otherwise any
 * CBOR payload fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameSessionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameSessionsResponse  {
        if (!call.response.status.isSuccess()) throwDescribeGameSessionsError(context, call, payload)
        val builder = DescribeGameSessionsResponse.Builder()
        payload?.also { deserializeDescribeGameSessionsOperationBody(builder, it) }
        // This is called before build whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
