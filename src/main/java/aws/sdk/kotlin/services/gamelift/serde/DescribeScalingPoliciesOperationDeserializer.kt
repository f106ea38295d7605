/*
 * Turns a DescribeScalingPolicies HTTP call into a response object. A non-success status is handed
 * to the error thrower, and a success status has its body decoded into a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeScalingPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeScalingPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeScalingPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeScalingPoliciesResponse {
        val response = call.response
        // throwDescribeScalingPoliciesError returns Nothing, so nothing after this line runs for
        // an error status.
        if (!response.status.isSuccess()) throwDescribeScalingPoliciesError(context, call, payload)
        val builder = DescribeScalingPoliciesResponse.Builder()

        // A null payload skips decoding and yields a response built with no fields set.
        if (payload != null) deserializeDescribeScalingPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
