package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartGameSessionPlacementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartGameSessionPlacementOperationDeserializer : HttpDeserializer.NonStreaming<StartGameSessionPlacementResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartGameSessionPlacementResponse {
        // Error statuses never return here, because the error function always throws.
        if (!call.response.status.isSuccess()) throwStartGameSessionPlacementError(context, call, payload)

        val builder = StartGameSessionPlacementResponse.Builder()

        // A missing body leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeStartGameSessionPlacementOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
