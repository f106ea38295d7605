/*
 * Builds an UpdateScriptResponse from an HTTP call. A non-success status goes to
 * throwUpdateScriptError, which never returns. Otherwise any CBOR payload fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateScriptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateScriptOperationDeserializer : HttpDeserializer.NonStreaming<UpdateScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateScriptResponse {
        if (!call.response.status.isSuccess()) throwUpdateScriptError(context, call, payload)

        val builder = UpdateScriptResponse.Builder()
        // A null payload skips decoding, which leaves the builder unfilled for correctErrors and
        // build.
        if (payload != null) deserializeUpdateScriptOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
