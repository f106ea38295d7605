/*
 * Maps a DeleteVpcPeeringAuthorization HTTP response to its response type: a non-success status
 * goes to throwDeleteVpcPeeringAuthorizationError, whose Nothing return type means control never
 * comes back, while a success builds an empty response and ignores the payload.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteVpcPeeringAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteVpcPeeringAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVpcPeeringAuthorizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVpcPeeringAuthorizationResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteVpcPeeringAuthorizationError(context, call, payload)
        }

        val builder = DeleteVpcPeeringAuthorizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
