package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringAuthorizationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeVpcPeeringAuthorizationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcPeeringAuthorizationsResponse> {
    /**
     * Non-success statuses go to the throwing error handler. A success with a null payload skips
     * body parsing but still runs correctErrors before build.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcPeeringAuthorizationsResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeVpcPeeringAuthorizationsError(context, call, payload)
        } else {
            val builder = DescribeVpcPeeringAuthorizationsResponse.Builder()
            if (payload != null) {
                deserializeDescribeVpcPeeringAuthorizationsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
