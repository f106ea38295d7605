/*
 * Turns a SuspendGameServerGroup HTTP call into a response object. A non-success status is
 * diverted to the error thrower, and otherwise the body, if present, fills a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.SuspendGameServerGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SuspendGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<SuspendGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SuspendGameServerGroupResponse {
        val response = call.response
        // The thrower returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwSuspendGameServerGroupError(context, call, payload)

        val builder = SuspendGameServerGroupResponse.Builder()
        // With a null payload the builder stays empty before correctErrors and build run.
        payload?.let { deserializeSuspendGameServerGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
