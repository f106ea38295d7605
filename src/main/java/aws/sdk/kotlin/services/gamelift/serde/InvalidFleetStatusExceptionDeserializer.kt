package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.InvalidFleetStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidFleetStatusExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidFleetStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFleetStatusException {
        val builder = InvalidFleetStatusException.Builder()
        if (payload != null) deserializeInvalidFleetStatusExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
