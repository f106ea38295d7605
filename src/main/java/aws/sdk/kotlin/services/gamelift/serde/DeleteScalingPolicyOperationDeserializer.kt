/*
 * Converts the HTTP result of DeleteScalingPolicy. Success produces an empty DeleteScalingPolicyResponse. Failure
 * is routed through throwDeleteScalingPolicyError, which decodes the rpcv2Cbor error and throws a matching
 * GameLiftException.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteScalingPolicyResponse {
        if (!call.response.status.isSuccess()) throwDeleteScalingPolicyError(context, call, payload)

        val builder = DeleteScalingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
