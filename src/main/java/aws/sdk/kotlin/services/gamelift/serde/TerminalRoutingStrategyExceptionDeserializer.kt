package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.TerminalRoutingStrategyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TerminalRoutingStrategyExceptionDeserializer : HttpDeserializer.NonStreaming<TerminalRoutingStrategyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminalRoutingStrategyException {
        val builder = TerminalRoutingStrategyException.Builder()
        if (payload != null) deserializeTerminalRoutingStrategyExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
