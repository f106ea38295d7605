package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteFleetResponse {
        // Any non-success status ends here, because throwDeleteFleetError returns Nothing; the
        // builder below only runs for successful calls.
        if (!call.response.status.isSuccess()) {
            throwDeleteFleetError(context, call, payload)
        }

        // The success payload is never read; the response comes from an empty builder.
        val builder = DeleteFleetResponse.Builder()
        
        builder.correctErrors()
        return builder.build()
    }
}
