/*
 * Converts a finished DescribeMatchmakingConfigurations HTTP call into a
 * DescribeMatchmakingConfigurationsResponse. A non-success status is handed to
 * throwDescribeMatchmakingConfigurationsError, which always throws. Otherwise the JSON payload
 * fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeMatchmakingConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMatchmakingConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMatchmakingConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMatchmakingConfigurationsResponse {
        if (!call.response.status.isSuccess()) throwDescribeMatchmakingConfigurationsError(context, call, payload)

        return DescribeMatchmakingConfigurationsResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeMatchmakingConfigurationsOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
