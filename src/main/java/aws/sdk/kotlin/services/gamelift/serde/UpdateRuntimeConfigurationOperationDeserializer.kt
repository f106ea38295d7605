/*
 * Converts a finished UpdateRuntimeConfiguration HTTP call into a UpdateRuntimeConfigurationResponse. A non-success status
 * is handed to throwUpdateRuntimeConfigurationError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateRuntimeConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a UpdateRuntimeConfiguration response into a [UpdateRuntimeConfigurationResponse], or throws the matching error.
 */
internal class UpdateRuntimeConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRuntimeConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRuntimeConfigurationResponse {
        if (!call.response.status.isSuccess()) throwUpdateRuntimeConfigurationError(context, call, payload)

        return UpdateRuntimeConfigurationResponse.Builder().apply {
            if (payload != null) {
                deserializeUpdateRuntimeConfigurationOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
