/*
 * Turns the HTTP reply of DescribeFleetLocationUtilization into a response object. A non-success
 * status is handed to throwDescribeFleetLocationUtilizationError, which always throws. Otherwise
 * the CBOR body, if any, fills a builder that is then built into the result.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationUtilizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFleetLocationUtilizationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetLocationUtilizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetLocationUtilizationResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeFleetLocationUtilizationError(context, call, payload)
        }

        val builder = DescribeFleetLocationUtilizationResponse.Builder()
        // A null payload skips body parsing and goes straight to correctErrors and build.
        payload?.let { deserializeDescribeFleetLocationUtilizationOperationBody(builder, it) }

        // correctErrors runs before build(), so build() sees the builder as correctErrors leaves
        // it.
        builder.correctErrors()

        return builder.build()
    }
}
