/*
 * Builds a GameSessionFullException from an HTTP error response by passing the raw body bytes to
 * deserializeGameSessionFullExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.GameSessionFullException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GameSessionFullExceptionDeserializer : HttpDeserializer.NonStreaming<GameSessionFullException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GameSessionFullException {
        val response = call.response
        val builder = GameSessionFullException.Builder()
        // Without a body, the builder gets no fields from the payload but is still corrected and
        // built.
        if (payload != null) deserializeGameSessionFullExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
