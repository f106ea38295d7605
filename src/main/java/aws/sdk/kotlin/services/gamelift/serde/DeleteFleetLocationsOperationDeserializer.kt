/*
 * Turns the HTTP reply to a fleet-locations delete into a response object: failures go to the
 * error thrower, and successes are decoded from the CBOR payload into a builder that is then
 * finalized.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.DeleteFleetLocationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFleetLocationsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetLocationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetLocationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteFleetLocationsError(context, call, payload)

        val builder = DeleteFleetLocationsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeDeleteFleetLocationsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
