/*
 * Turns the HTTP error response for this error into a InternalServiceException. When the body bytes are
 * present, deserializeInternalServiceExceptionError decodes them into a builder, which is then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InternalServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServiceExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceException {
        val response = call.response
        val builder = InternalServiceException.Builder()

        // A null payload skips decoding entirely, so the exception is built with no message set.
        payload?.let { deserializeInternalServiceExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
