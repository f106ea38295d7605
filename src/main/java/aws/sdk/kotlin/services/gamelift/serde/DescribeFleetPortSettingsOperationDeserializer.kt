/*
 * Turns the HTTP response of a DescribeFleetPortSettings call into a response object. A
 * non-success status goes to the error path, which throws; otherwise the payload fills a builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetPortSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFleetPortSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetPortSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetPortSettingsResponse {
        val response = call.response
        // throwDescribeFleetPortSettingsError returns Nothing, so a failed status never reaches
        // the builder below.
        if (!response.status.isSuccess()) { throwDescribeFleetPortSettingsError(context, call, payload) }
        val builder = DescribeFleetPortSettingsResponse.Builder()
        // A null payload leaves every field at its builder default before correctErrors and build
        // run.
        if (payload != null) {
            deserializeDescribeFleetPortSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
