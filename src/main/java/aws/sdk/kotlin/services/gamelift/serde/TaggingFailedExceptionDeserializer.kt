/*
 * Turns the HTTP error response for this error into a TaggingFailedException. When the body bytes are
 * present, deserializeTaggingFailedExceptionError decodes them into a builder, which is then built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.TaggingFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TaggingFailedExceptionDeserializer : HttpDeserializer.NonStreaming<TaggingFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TaggingFailedException {
        val response = call.response
        val builder = TaggingFailedException.Builder()

        // A null payload skips decoding entirely, so the exception is built with no message set.
        payload?.let { deserializeTaggingFailedExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
