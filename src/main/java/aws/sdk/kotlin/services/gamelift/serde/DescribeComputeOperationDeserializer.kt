/*
 * Converts a finished DescribeCompute HTTP call into a DescribeComputeResponse. A non-success
 * status goes to throwDescribeComputeError, which throws. Otherwise the CBOR payload is parsed
 * into a new builder, followed by correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeComputeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DescribeCompute response into a [DescribeComputeResponse], or throws the matching error.
 */
internal class DescribeComputeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeComputeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeComputeResponse {
        if (!call.response.status.isSuccess()) throwDescribeComputeError(context, call, payload)

        return DescribeComputeResponse.Builder().apply {
            // With a null payload no parsing happens, and the response is built from an untouched
            // builder.
            if (payload != null) {
                deserializeDescribeComputeOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
