/*
 * Turns a StartMatchBackfill HTTP response into a response object. A non-success status is handed
 * to the error path, which throws. Otherwise the CBOR payload fills a builder, which is then
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.StartMatchBackfillResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartMatchBackfillOperationDeserializer : HttpDeserializer.NonStreaming<StartMatchBackfillResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMatchBackfillResponse {
        if (!call.response.status.isSuccess()) {
            throwStartMatchBackfillError(context, call, payload)
        }

        val builder = StartMatchBackfillResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        payload?.let { deserializeStartMatchBackfillOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
