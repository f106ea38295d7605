package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StopGameSessionPlacementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopGameSessionPlacementOperationDeserializer : HttpDeserializer.NonStreaming<StopGameSessionPlacementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopGameSessionPlacementResponse {
        // A non-success status always throws here, so the code below only handles success
        // responses.
        if (!call.response.status.isSuccess()) {
            throwStopGameSessionPlacementError(context, call, payload)
        }

        val builder = StopGameSessionPlacementResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeStopGameSessionPlacementOperationBody(builder, payload)
        }

        // Runs before build, so build sees the corrected builder state.
        builder.correctErrors()
        return builder.build()
    }
}
