/*
 * Turns the raw HTTP error body of a failed call into an InvalidRequestException, handing the CBOR or JSON
 * parsing to deserializeInvalidRequestExceptionError and then finishing and building the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // A null body skips parsing entirely, so the exception is still built, only with no
        // message set.
        if (payload != null) {
            deserializeInvalidRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
