/*
 * Turns the raw HTTP error body of a failed call into a LimitExceededException, handing the CBOR or JSON
 * parsing to deserializeLimitExceededExceptionError and then finishing and building the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A null body skips parsing entirely, so the exception is still built, only without a
        // message.
        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
