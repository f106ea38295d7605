package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class ListBuildsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return. Use this parameter with `NextToken` to get results
     * as a set of sequential pages.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * A token that indicates the start of the next sequential page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A build status value to filter the results by.
     */
    public val status: aws.sdk.kotlin.services.gamelift.model.BuildStatus? = builder.status

    override fun toString(): String = buildString {
        append("ListBuildsRequest(")
        append("limit=${ limit },")
        append("nextToken=${ nextToken },")
        append("status=${ status }")
        append(")")
    }

    /**
     * Fields are mixed in declaration order with multiplier 31, and a null field adds 0. limit
     * adds its raw value, so a null limit and a limit of 0 hash alike. With only limit = 5 set,
     * the result is 5 * 31 * 31 = 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is used instead of an is-check, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ListBuildsRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Create a copy of this object with the values of the given builder block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListBuildsRequest = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new object using a builder block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBuildsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var limit: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var status: aws.sdk.kotlin.services.gamelift.model.BuildStatus? = null

        /**
         * PublishedApi lets the public inline copy and invoke call these internal members from
         * caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBuildsRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListBuildsRequest = ListBuildsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
