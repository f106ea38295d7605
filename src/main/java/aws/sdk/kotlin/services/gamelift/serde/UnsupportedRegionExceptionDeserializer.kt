/*
 * Builds an UnsupportedRegionException from an error reply body. When bytes are present, they are
 * decoded into a fresh builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.gamelift.serde

import aws.sdk.kotlin.services.gamelift.model.UnsupportedRegionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnsupportedRegionExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedRegionException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedRegionException {
        val builder = UnsupportedRegionException.Builder()

        // A null payload skips decoding, so the builder is corrected and built with no fields
        // taken from the reply.
        if (payload != null) {
            deserializeUnsupportedRegionExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
