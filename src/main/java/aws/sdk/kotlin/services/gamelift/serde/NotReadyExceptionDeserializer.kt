package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.NotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an error response body into a NotReadyException.
 */
public class NotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<NotReadyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotReadyException {
        val response = call.response

        val builder = NotReadyException.Builder()
        // The body is parsed only when a payload is present; otherwise the exception is built from
        // an empty builder.
        if (payload != null) {
            deserializeNotReadyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
