/*
 * Turns the HTTP reply of the upload-credentials call into a response object. Non-success statuses
 * go to the error path first, and the CBOR body is read only when one is present.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestUploadCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<RequestUploadCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestUploadCredentialsResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never reaches the builder.
        if (!response.status.isSuccess()) throwRequestUploadCredentialsError(context, call, payload)
        val builder = RequestUploadCredentialsResponse.Builder()
        if (payload != null) { deserializeRequestUploadCredentialsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
