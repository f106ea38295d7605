package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeVpcPeeringConnectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeVpcPeeringConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcPeeringConnectionsResponse> {
    /**
     * Non-success statuses never return here, because the error path always throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcPeeringConnectionsResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeVpcPeeringConnectionsError(context, call, payload)
        } else {
            val builder = DescribeVpcPeeringConnectionsResponse.Builder()
            // A success with no payload still builds a response, with every field left unset.
            if (payload != null) {
                deserializeDescribeVpcPeeringConnectionsOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
