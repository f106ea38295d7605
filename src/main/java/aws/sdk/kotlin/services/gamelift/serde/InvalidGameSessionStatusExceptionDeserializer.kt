package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InvalidGameSessionStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidGameSessionStatusExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidGameSessionStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGameSessionStatusException {
        val builder = InvalidGameSessionStatusException.Builder()
        if (payload != null) deserializeInvalidGameSessionStatusExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
