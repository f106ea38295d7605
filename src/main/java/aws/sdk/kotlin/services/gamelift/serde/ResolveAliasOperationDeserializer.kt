/*
 * Turns the HTTP reply of the alias-resolution call into a response object. Failed statuses are
 * diverted to the error helper, and the CBOR body is read only when one was received.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ResolveAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResolveAliasOperationDeserializer : HttpDeserializer.NonStreaming<ResolveAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResolveAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwResolveAliasError(context, call, payload)
        val builder = ResolveAliasResponse.Builder()
        // With no payload the builder is still built, leaving both fleet fields unset.
        if (payload != null) { deserializeResolveAliasOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
