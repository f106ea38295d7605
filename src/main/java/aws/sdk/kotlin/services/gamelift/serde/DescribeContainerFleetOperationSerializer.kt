/*
 * Builds the DescribeContainerFleet HTTP request as a POST whose path names the operation and
 * whose CBOR body comes from serializeDescribeContainerFleetOperationBody.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DescribeContainerFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeContainerFleetOperationSerializer : HttpSerializer.NonStreaming<DescribeContainerFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeContainerFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path alone names the operation, while the body carries only FleetId.
        builder.url.path.encoded = "/service/GameLift/operation/DescribeContainerFleet"
        builder.body = serializeDescribeContainerFleetOperationBody(context, input)
        // Fills Content-Type only if it is absent, so any value set earlier stays in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
