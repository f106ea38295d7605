/*
 * Builds the HTTP request for deleting a container group definition: a POST to a fixed,
 * already-encoded operation path whose body is the CBOR-encoded request produced by the companion
 * body serializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteContainerGroupDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteContainerGroupDefinitionOperationSerializer : HttpSerializer.NonStreaming<DeleteContainerGroupDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteContainerGroupDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/GameLift/operation/DeleteContainerGroupDefinition")
        builder.body = serializeDeleteContainerGroupDefinitionOperationBody(context, input)
        // Content-Type is added only when no earlier step has set one, so a value supplied
        // elsewhere is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
