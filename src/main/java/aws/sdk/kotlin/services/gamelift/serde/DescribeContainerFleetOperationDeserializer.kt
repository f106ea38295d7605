/*
 * Turns a DescribeContainerFleet HTTP response into a DescribeContainerFleetResponse. Non-success
 * statuses go to throwDescribeContainerFleetError, which never returns.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeContainerFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeContainerFleetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeContainerFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeContainerFleetResponse {
        if (!call.response.status.isSuccess()) throwDescribeContainerFleetError(context, call, payload)

        val builder = DescribeContainerFleetResponse.Builder()

        // A null payload leaves the builder unset, and correctErrors and build still run on it.
        if (payload != null) {
            deserializeDescribeContainerFleetOperationBody(builder, payload)
        }

        // Runs after the body has been read and before build, so it sees whichever members were
        // set.
        builder.correctErrors()
        return builder.build()
    }
}
