/*
 * Converts an UpdateGameServerGroup HTTP call into a response object. Non-success statuses go to
 * throwUpdateGameServerGroupError, which always throws, while successful calls are decoded into a
 * builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateGameServerGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGameServerGroupResponse {
        if (!call.response.status.isSuccess()) return throwUpdateGameServerGroupError(context, call, payload)

        val builder = UpdateGameServerGroupResponse.Builder()
        // A missing payload is not treated as an error, and the response is then built from an
        // empty builder.
        if (payload != null) deserializeUpdateGameServerGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
