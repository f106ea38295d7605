/*
 * Turns an HTTP response for CreatePlayerSession into a CreatePlayerSessionResponse. A non-success
 * status goes to throwCreatePlayerSessionError, which always throws, so the builder is reached
 * only for successful calls. A null payload yields a response built with no fields set.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePlayerSessionOperationDeserializer : HttpDeserializer.NonStreaming<CreatePlayerSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePlayerSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwCreatePlayerSessionError(context, call, payload) }
        val builder = CreatePlayerSessionResponse.Builder()
        if (payload != null) {
            deserializeCreatePlayerSessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
