/*
 * Turns an UpdateBuild HTTP call into an UpdateBuildResponse. A non-success status goes to
 * throwUpdateBuildError, which never returns; otherwise the CBOR payload, if any, fills a builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UpdateBuildResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateBuildOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBuildResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateBuildError(context, call, payload)

        val builder = UpdateBuildResponse.Builder()
        // A null payload leaves the builder unfilled, and correctErrors still runs on it before
        // build.
        payload?.let { deserializeUpdateBuildOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
