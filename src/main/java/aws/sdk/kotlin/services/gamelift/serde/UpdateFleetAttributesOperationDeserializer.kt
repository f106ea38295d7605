/*
 * Turns the HTTP result of a fleet attributes update into a response object. A non-success status
 * goes to the error path, and otherwise any body fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFleetAttributesOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetAttributesResponse {
        // A non-success status goes to the error path before any builder is created.
        if (!call.response.status.isSuccess()) throwUpdateFleetAttributesError(context, call, payload)
        val builder = UpdateFleetAttributesResponse.Builder()

        // A null payload leaves the builder unset.
        if (payload != null) {
            deserializeUpdateFleetAttributesOperationBody(builder, payload)
        }

        // correctErrors runs on every success path, including one with no payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}
