/*
 * Turns a CreateGameServerGroup HTTP reply into a response object. A non-success status goes to
 * throwCreateGameServerGroupError, which always throws, so the builder code runs only on success.
 * A null payload leaves the builder's fields unset before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateGameServerGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGameServerGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateGameServerGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGameServerGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateGameServerGroupError(context, call, payload)
        }
        val builder = CreateGameServerGroupResponse.Builder()
        if (payload != null) {
            deserializeCreateGameServerGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
