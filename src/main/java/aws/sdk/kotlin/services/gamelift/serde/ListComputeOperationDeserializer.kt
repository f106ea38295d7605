package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListComputeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListComputeOperationDeserializer : HttpDeserializer.NonStreaming<ListComputeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListComputeResponse {
        // Any non-success status is handed to throwListComputeError, which returns Nothing, so the
        // builder is never reached.
        if (!call.response.status.isSuccess()) throwListComputeError(context, call, payload)

        val builder = ListComputeResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) deserializeListComputeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
