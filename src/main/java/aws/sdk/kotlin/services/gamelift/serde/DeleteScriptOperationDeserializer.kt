/*
 * Maps a DeleteScript HTTP response to a DeleteScriptResponse: any non-success status goes to
 * throwDeleteScriptError, which cannot return, and a success builds an empty response without
 * reading the payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteScriptOperationDeserializer : HttpDeserializer.NonStreaming<DeleteScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteScriptResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteScriptError(context, call, payload)
        }

        val builder = DeleteScriptResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
