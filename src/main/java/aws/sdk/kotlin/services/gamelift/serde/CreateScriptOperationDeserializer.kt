/*
 * Turns a CreateScript HTTP call into a CreateScriptResponse. Any non-success status is routed to
 * throwCreateScriptError, which never returns, so the rest of the method runs only for successful
 * calls.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateScriptOperationDeserializer: HttpDeserializer.NonStreaming<CreateScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateScriptResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateScriptError(context, call, payload)
        }
        val builder = CreateScriptResponse.Builder()

        
        // With no payload, the builder keeps all of its fields unset.
        if (payload != null) deserializeCreateScriptOperationBody(builder, payload)
        // Applied after body decoding, so it sees whatever fields the payload set before build
        // runs.
        builder.correctErrors()

        return builder.build()
    }

}
