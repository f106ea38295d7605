package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class ListBuildsResponse private constructor(builder: Builder) {
    /**
     * A collection of build resources that match the request.
     */
    public val builds: List<aws.sdk.kotlin.services.gamelift.model.Build>? = builder.builds

    /**
     * A token that indicates where to resume retrieving results on the next call to this action.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListBuildsResponse(")
        append("builds=${ builds },")
        append("nextToken=${ nextToken }")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list hash depends on each element's hash and on their order. A null list adds 0.
        var result = builds?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListBuildsResponse

        // List equality compares elements pairwise in order, so the same builds in a different
        // order are unequal.
        if (builds != other.builds) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Create a copy of this object with the values of the given builder block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBuildsResponse = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new object using a builder block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBuildsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var builds: List<aws.sdk.kotlin.services.gamelift.model.Build>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBuildsResponse) : this() {
            // Assigns the same list reference, so a copy shares its builds list with the original.
            this.builds = x.builds
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBuildsResponse = ListBuildsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
