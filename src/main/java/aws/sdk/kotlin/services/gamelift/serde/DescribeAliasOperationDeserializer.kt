/*
 * Converts a finished DescribeAlias HTTP call into a DescribeAliasResponse. A non-success status
 * is handed to throwDescribeAliasError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DescribeAlias response into a [DescribeAliasResponse], or throws the matching error.
 */
internal class DescribeAliasOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAliasResponse {
        if (!call.response.status.isSuccess()) throwDescribeAliasError(context, call, payload)

        return DescribeAliasResponse.Builder().apply {
            // A null payload skips body parsing, so the builder goes into correctErrors with all
            // fields unset.
            if (payload != null) {
                deserializeDescribeAliasOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
