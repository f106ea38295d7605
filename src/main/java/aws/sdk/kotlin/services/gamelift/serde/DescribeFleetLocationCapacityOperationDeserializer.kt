/*
 * Converts a finished DescribeFleetLocationCapacity HTTP call into a DescribeFleetLocationCapacityResponse. A non-success status
 * is handed to throwDescribeFleetLocationCapacityError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeFleetLocationCapacityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DescribeFleetLocationCapacity response into a [DescribeFleetLocationCapacityResponse], or throws the matching error.
 */
internal class DescribeFleetLocationCapacityOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetLocationCapacityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetLocationCapacityResponse {
        if (!call.response.status.isSuccess()) throwDescribeFleetLocationCapacityError(context, call, payload)

        return DescribeFleetLocationCapacityResponse.Builder().apply {
            if (payload != null) {
                deserializeDescribeFleetLocationCapacityOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
