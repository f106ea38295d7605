/*
 * Converts a finished CreateBuild HTTP call into a CreateBuildResponse. A non-success status
 * is handed to throwCreateBuildError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateBuildResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a CreateBuild response into a [CreateBuildResponse], or throws the matching error.
 */
internal class CreateBuildOperationDeserializer : HttpDeserializer.NonStreaming<CreateBuildResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBuildResponse {
        if (!call.response.status.isSuccess()) throwCreateBuildError(context, call, payload)

        return CreateBuildResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeCreateBuildOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
