package aws.sdk.kotlin.services.gamelift.model

/**
 * aliasId may be null; build does not require it.
 */
class ResolveAliasRequest private constructor(builder: Builder) {
    /**
     * The alias to resolve.
     */
    val aliasId: kotlin.String? = builder.aliasId

    companion object {
        /**
         * Invoke the DSL builder.
         * @param block of type Builder
         * @return ResolveAliasRequest
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    public override fun toString(): kotlin.String = buildString {
        append("ResolveAliasRequest")
        append("(")
        append("aliasId=").append(aliasId)
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null aliasId hashes to 0, so two empty requests hash and compare as equal.
        var result = aliasId.hashCode()
        return result
    }

    /**
     * Identity first, then a value comparison of aliasId only, matching hashCode.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean = (other === this) || (other is aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest && this.aliasId == other.aliasId)

    /**
     * [copy] may safely be used to create instances of [ResolveAliasRequest] that share property values with the current object.
     * @return a new [ResolveAliasRequest] with the properties changed by [block].
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest.Builder.() -> kotlin.Unit = {}):
            aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The alias to resolve.
         */
        var aliasId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // Published so the inline copy can call it; the new builder starts with this request's
        // aliasId.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest) : this() {
            this.aliasId = x.aliasId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest = ResolveAliasRequest(this)

        // Returns the builder unchanged; nothing is corrected or defaulted.
        internal fun correctErrors(): aws.sdk.kotlin.services.gamelift.model.ResolveAliasRequest.Builder {
            return this
        }
    }
}
