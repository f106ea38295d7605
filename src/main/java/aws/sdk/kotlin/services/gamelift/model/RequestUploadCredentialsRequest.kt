package aws.sdk.kotlin.services.gamelift.model

/**
 * buildId stays null unless the caller sets it; build does not require it.
 */
class RequestUploadCredentialsRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for a build to get credentials for.
     */
    val buildId: kotlin.String? = builder.buildId

    companion object {
        /**
         * Invoke the DSL builder.
         * @param block of type Builder
         * @return RequestUploadCredentialsRequest
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit):
                aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    public override fun toString(): kotlin.String = buildString {
        append("RequestUploadCredentialsRequest")
        append("(")
        append("buildId=").append(buildId)
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null buildId hashes to 0; otherwise this is the String hash, e.g. "ab" gives 97 * 31 +
        // 98 = 3105.
        var result = buildId.hashCode()
        return result
    }

    /**
     * The identity check short-cuts the common case; otherwise only buildId is compared, which
     * keeps this consistent with hashCode.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = (other === this) || (other is aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest && this.buildId == other.buildId)

    /**
     * [copy] may safely be used to create instances of [RequestUploadCredentialsRequest] that share property values
     * with the current object.
     * @return a new [RequestUploadCredentialsRequest] with the properties changed by [block].
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest.Builder.() -> kotlin.Unit = {}):
            aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * A unique identifier for a build to get credentials for.
         */
        var buildId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // Published so the inline copy can reach it; the new builder starts with the same buildId.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest) : this() {
            this.buildId = x.buildId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest =
                RequestUploadCredentialsRequest(this)

        // Returns the builder unchanged; nothing is corrected or defaulted.
        internal fun correctErrors():
                aws.sdk.kotlin.services.gamelift.model.RequestUploadCredentialsRequest.Builder {
            return this
        }
    }
}
