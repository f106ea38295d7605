/*
 * Converts a finished ListBuilds HTTP call into a ListBuildsResponse. A non-success status
 * is handed to throwListBuildsError, which returns Nothing and so always throws. Otherwise the
 * JSON payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListBuildsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListBuilds response into a [ListBuildsResponse], or throws the matching error.
 */
internal class ListBuildsOperationDeserializer : HttpDeserializer.NonStreaming<ListBuildsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBuildsResponse {
        if (!call.response.status.isSuccess()) throwListBuildsError(context, call, payload)

        return ListBuildsResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeListBuildsOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
