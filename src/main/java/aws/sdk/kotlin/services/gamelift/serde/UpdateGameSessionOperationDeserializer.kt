package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateGameSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGameSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGameSessionResponse {
        // Non-success statuses never reach the builder, because throwUpdateGameSessionError always
        // throws.
        if (!call.response.status.isSuccess()) throwUpdateGameSessionError(context, call, payload)

        val builder = UpdateGameSessionResponse.Builder()
        // A null payload leaves every field unset. correctErrors still runs before build.
        if (payload != null) {
            deserializeUpdateGameSessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
