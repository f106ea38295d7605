/*
 * Carries a game session queue query, a result limit, an optional list of queue names and a resume
 * token, as an immutable value built through a nested mutable Builder. invoke applies a caller's
 * lambda to an empty builder, while copy applies it to one seeded from an existing request. Both
 * then build through the private constructor. Nothing is validated, so a null or empty names list
 * passes through as given.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to describe game session queues.
 */
public class DescribeGameSessionQueuesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * A list of queue names to retrieve information for.
     */
    public val names: kotlin.collections.List<kotlin.String>? = builder.names

    /**
     * A token that indicates the start of the next sequential page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameSessionQueuesRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameSessionQueuesRequest(")
        append("limit=$limit,")
        append("names=$names,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds limit, names and nextToken in that order; for limit = 5 with the others null, the
     * result is 5, then 31 * 5 = 155, then 31 * 155 = 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameSessionQueuesRequest

        // limit is a boxed Int?, and != compares values, so two separately boxed 5s still match.
        if (limit != other.limit) return false
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameSessionQueuesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameSessionQueuesRequest) : this() {
            this.limit = x.limit
            this.names = x.names
            this.nextToken = x.nextToken
        }

        public constructor()

        public var limit: kotlin.Int? = null

        // Holds the assigned list by reference; build passes that same list to the request without
        // copying it.
        public var names: kotlin.collections.List<kotlin.String>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameSessionQueuesRequest = DescribeGameSessionQueuesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
