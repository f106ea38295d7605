/*
 * Turns an UpdateAlias HTTP call into an UpdateAliasResponse. A non-success status goes to
 * throwUpdateAliasError, which never returns; otherwise the CBOR payload, if any, fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateAliasError(context, call, payload)

        val builder = UpdateAliasResponse.Builder()
        // A null payload leaves the builder unfilled, and correctErrors still runs on it before
        // build.
        payload?.let { deserializeUpdateAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
