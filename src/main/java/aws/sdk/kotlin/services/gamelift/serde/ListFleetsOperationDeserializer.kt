/*
 * Converts a finished ListFleets HTTP call into a ListFleetsResponse. A non-success status
 * is handed to throwListFleetsError, which returns Nothing and so always throws. Otherwise the
 * CBOR payload fills a fresh builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListFleets response into a [ListFleetsResponse], or throws the matching error.
 */
internal class ListFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFleetsResponse {
        if (!call.response.status.isSuccess()) throwListFleetsError(context, call, payload)

        return ListFleetsResponse.Builder().apply {
            if (payload != null) {
                deserializeListFleetsOperationBody(this, payload)
            }
        }.correctErrors().build()
    }
}
