/*
 * Builds the POST request for deleting fleet locations, targeting a fixed encoded operation path
 * and attaching the CBOR body from the companion serializer.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetLocationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFleetLocationsOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetLocationsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/GameLift/operation/DeleteFleetLocations")
        builder.body = serializeDeleteFleetLocationsOperationBody(context, input)
        // A Content-Type already present on the builder is left untouched; otherwise CBOR is
        // declared.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
