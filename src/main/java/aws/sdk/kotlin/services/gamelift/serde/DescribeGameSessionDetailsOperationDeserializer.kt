/*
 * Parses the response of DescribeGameSessionDetails. A non-success status goes to
 * throwDescribeGameSessionDetailsError, which throws. A successful body, if present, is read into
 * a DescribeGameSessionDetailsResponse builder before build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeGameSessionDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGameSessionDetailsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGameSessionDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGameSessionDetailsResponse {
        if (!call.response.status.isSuccess()) throwDescribeGameSessionDetailsError(context, call, payload)
        val builder = DescribeGameSessionDetailsResponse.Builder()
        // With no payload, the response is built from an empty builder after correctErrors.
        if (payload != null) deserializeDescribeGameSessionDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
