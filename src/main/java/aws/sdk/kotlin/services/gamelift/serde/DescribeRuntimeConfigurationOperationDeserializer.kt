/*
 * Converts a finished DescribeRuntimeConfiguration HTTP call into a DescribeRuntimeConfigurationResponse. A non-success status
 * is handed to throwDescribeRuntimeConfigurationError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeRuntimeConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DescribeRuntimeConfiguration response into a [DescribeRuntimeConfigurationResponse], or throws the matching error.
 */
internal class DescribeRuntimeConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRuntimeConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRuntimeConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDescribeRuntimeConfigurationError(context, call, payload)

        return DescribeRuntimeConfigurationResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeRuntimeConfigurationOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
