/*
 * Turns the HTTP error response for a conflict into a ConflictException. When the body bytes are
 * present, deserializeConflictExceptionError decodes them into a builder, which is then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val response = call.response
        val builder = ConflictException.Builder()

        // A null payload skips decoding entirely, so the exception is built with no message set.
        payload?.let { deserializeConflictExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
