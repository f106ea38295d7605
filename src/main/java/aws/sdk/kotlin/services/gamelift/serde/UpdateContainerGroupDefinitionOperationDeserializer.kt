/*
 * Turns an UpdateContainerGroupDefinition HTTP reply into a response object. Replies with a
 * non-success status go to the error handler. Otherwise a builder is filled from the body, if one
 * is present, and then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateContainerGroupDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateContainerGroupDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateContainerGroupDefinitionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateContainerGroupDefinitionResponse {
        val response = call.response
        // The status is checked before the body is read, so an error reply never reaches the
        // response parser.
        if (!response.status.isSuccess()) throwUpdateContainerGroupDefinitionError(context, call, payload)
        val builder = UpdateContainerGroupDefinitionResponse.Builder()

        // A null payload leaves the builder unfilled, and it is still built.
        payload?.let { deserializeUpdateContainerGroupDefinitionOperationBody(builder, it) }

        // correctErrors runs on the builder before build().
        builder.correctErrors()
        return builder.build()
    }
}
