/*
 * Turns the HTTP response for DescribeGameServer into a DescribeGameServerResponse. A non-success
 * status is handed to throwDescribeGameServerError, which never returns, so only successful calls
 * reach the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameServerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameServerOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameServerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameServerResponse {
        if (!call.response.status.isSuccess()) throwDescribeGameServerError(context, call, payload)
        val builder = DescribeGameServerResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors still runs before build.
        if (payload != null) deserializeDescribeGameServerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
