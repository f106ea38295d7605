/*
 * Turns an HTTP response for CreatePlayerSessions into a CreatePlayerSessionsResponse. A
 * non-success status is passed to throwCreatePlayerSessionsError before the builder is created.
 * Otherwise deserializeCreatePlayerSessionsOperationBody decodes any payload into the builder
 * before it is built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreatePlayerSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePlayerSessionsOperationDeserializer : HttpDeserializer.NonStreaming<CreatePlayerSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePlayerSessionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwCreatePlayerSessionsError(context, call, payload) }
        val builder = CreatePlayerSessionsResponse.Builder()
        if (payload != null) {
            deserializeCreatePlayerSessionsOperationBody(builder, payload)
        }
        // This runs even when the payload is null and no fields were decoded.
        builder.correctErrors()
        return builder.build()
    }
}
