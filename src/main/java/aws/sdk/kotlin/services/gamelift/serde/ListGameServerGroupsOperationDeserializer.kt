/*
 * Converts a ListGameServerGroups HTTP result into a response object, sending non-success statuses
 * to throwListGameServerGroupsError before any body parsing.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ListGameServerGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListGameServerGroupsOperationDeserializer :  HttpDeserializer.NonStreaming<ListGameServerGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGameServerGroupsResponse {
        if (!call.response.status.isSuccess()) throwListGameServerGroupsError(context, call, payload)

        val builder = ListGameServerGroupsResponse.Builder()

        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set.
        payload?.let { deserializeListGameServerGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
