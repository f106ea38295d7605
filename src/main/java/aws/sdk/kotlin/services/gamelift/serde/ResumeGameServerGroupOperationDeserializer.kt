/*
 * Turns a ResumeGameServerGroup HTTP response into a response model or an exception. A non-success
 * status goes to throwResumeGameServerGroupError, which never returns, so the builder code below
 * runs only on success.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResumeGameServerGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResumeGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<ResumeGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResumeGameServerGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwResumeGameServerGroupError(context, call, payload)
        }

        val builder = ResumeGameServerGroupResponse.Builder()

        // A null payload yields a response built with no fields read from the body.
        if (payload != null) {
            deserializeResumeGameServerGroupOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
