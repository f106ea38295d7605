package aws.sdk.kotlin.services.gamelift.transform

import aws.sdk.kotlin.services.gamelift.model.GetComputeAuthTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetComputeAuthTokenOperationDeserializer : HttpDeserialize<GetComputeAuthTokenResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetComputeAuthTokenResponse {
        val response = call.response
        // Any non-2xx status goes to the error path, which always throws, so the code below only
        // parses success bodies.
        if (!response.status.isSuccess()) {
            throwGetComputeAuthTokenError(context, call)
        }

        val builder = GetComputeAuthTokenResponse.Builder()
        
        // A null body skips parsing and leaves every field unset instead of failing.
        response.body.readAll()?.let { deserializeGetComputeAuthTokenOperationBody(builder, it) }

        return builder.correctErrors().build()
    }
}
