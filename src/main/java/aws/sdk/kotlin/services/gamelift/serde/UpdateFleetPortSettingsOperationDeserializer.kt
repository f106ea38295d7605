/*
 * Maps the UpdateFleetPortSettings HTTP reply to a response object. A non-success status is sent
 * to the error handler. Otherwise any payload is read into a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateFleetPortSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFleetPortSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetPortSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetPortSettingsResponse {
        if (!call.response.status.isSuccess()) throwUpdateFleetPortSettingsError(context, call, payload)
        val builder = UpdateFleetPortSettingsResponse.Builder()
        // A null payload leaves the builder with no body fields set before correctErrors and build
        // run.
        if (payload != null) deserializeUpdateFleetPortSettingsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
