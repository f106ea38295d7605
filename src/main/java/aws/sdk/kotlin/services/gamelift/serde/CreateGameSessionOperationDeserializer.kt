package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateGameSessionOperationDeserializer : HttpDeserializer.NonStreaming<CreateGameSessionResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGameSessionResponse {
        // Error statuses never return here, because the error function always throws.
        if (!call.response.status.isSuccess()) throwCreateGameSessionError(context, call, payload)

        val builder = CreateGameSessionResponse.Builder()

        // A missing body leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeCreateGameSessionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
