package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.DescribeEc2InstanceLimitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEC2InstanceLimitsOperationDeserializer : HttpDeserialize<DescribeEc2InstanceLimitsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
    ): DescribeEc2InstanceLimitsResponse = with(call) {
        // Non-success statuses go to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwDescribeEc2InstanceLimitsError(context, call)
        }
        val builder = DescribeEc2InstanceLimitsResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves the builder at its defaults, and build still runs.
        if (payload != null) {
            deserializeDescribeEC2InstanceLimitsOperationBody(builder, payload)
        }
        builder.apply {
            correctErrors()
        }.build()
    }
}
