/*
 * Turns the HTTP response for DescribeGameServerInstances into a
 * DescribeGameServerInstancesResponse. A non-success status is handed to
 * throwDescribeGameServerInstancesError, which never returns, so only successful calls reach the
 * builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameServerInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameServerInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameServerInstancesResponse {
        if (!call.response.status.isSuccess()) throwDescribeGameServerInstancesError(context, call, payload)
        val builder = DescribeGameServerInstancesResponse.Builder()
        if (payload != null) deserializeDescribeGameServerInstancesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
