/*
 * Turns an UpdateContainerFleet HTTP call into an UpdateContainerFleetResponse in the same way as
 * UpdateBuildOperationDeserializer. Non-success statuses go to throwUpdateContainerFleetError, and
 * a success payload fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateContainerFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateContainerFleetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateContainerFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateContainerFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateContainerFleetError(context, call, payload)

        val builder = UpdateContainerFleetResponse.Builder()
        // With a null payload no fields are read, and correctErrors still runs before build.
        payload?.let { deserializeUpdateContainerFleetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
