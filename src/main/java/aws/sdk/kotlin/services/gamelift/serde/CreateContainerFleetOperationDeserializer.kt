/*
 * Deserializes a CreateContainerFleet response. An error status goes to the error thrower, and a
 * success status has its CBOR body decoded into a response builder that is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.CreateContainerFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateContainerFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateContainerFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateContainerFleetResponse {
        // This check must come first so that an error body is never decoded as a success response.
        if (!call.response.status.isSuccess()) throwCreateContainerFleetError(context, call, payload) // will always throw

        val builder = CreateContainerFleetResponse.Builder()
        // A null payload skips decoding, so every response property stays unset.
        if (payload != null) {
            deserializeCreateContainerFleetOperationBody(builder, payload)
        }

        // correctErrors runs on both the empty and the decoded builder before build() is called.
        builder.correctErrors()
        return builder.build()
    }
}
