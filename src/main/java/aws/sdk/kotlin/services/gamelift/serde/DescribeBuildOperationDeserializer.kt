/*
 * Converts a finished DescribeBuild HTTP call into a DescribeBuildResponse. A non-success status
 * is handed to throwDescribeBuildError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeBuildResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DescribeBuild response into a [DescribeBuildResponse], or throws the matching error.
 */
internal class DescribeBuildOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBuildResponse {
        if (!call.response.status.isSuccess()) throwDescribeBuildError(context, call, payload)

        return DescribeBuildResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeDescribeBuildOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
