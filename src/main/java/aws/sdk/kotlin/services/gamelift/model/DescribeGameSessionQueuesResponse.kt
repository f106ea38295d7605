/*
 * Wraps one page of game session queue results, a list of GameSessionQueue entries and a resume
 * token, in an immutable value built through a nested mutable Builder. invoke fills a fresh
 * builder from a lambda, and copy fills one seeded from an existing response. Both finish through
 * build. equals and hashCode cover both properties, so responses that differ only in nextToken are
 * unequal.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to describe game session queues.
 */
public class DescribeGameSessionQueuesResponse private constructor(builder: Builder) {
    /**
     * A collection of objects that describe the requested game session queues.
     */
    public val gameSessionQueues: kotlin.collections.List<GameSessionQueue>? = builder.gameSessionQueues

    /**
     * A token that indicates where to resume retrieving results on the next call to this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameSessionQueuesResponse = Builder().apply(block).build()
    }

    /**
     * Prints the list through its own toString and a missing token as null; for example, an empty
     * list with no token prints as
     * DescribeGameSessionQueuesResponse(gameSessionQueues=[],nextToken=null).
     */
    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameSessionQueuesResponse(")
        append("gameSessionQueues=$gameSessionQueues,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Computes 31 * hash(gameSessionQueues) + hash(nextToken), with 0 for null; the arithmetic
     * wraps on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameSessionQueues?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameSessionQueuesResponse

        if (gameSessionQueues != other.gameSessionQueues) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameSessionQueuesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameSessionQueuesResponse) : this() {
            // Shares the list reference with x instead of copying it, so both responses see the
            // same list object.
            this.gameSessionQueues = x.gameSessionQueues
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameSessionQueues: kotlin.collections.List<GameSessionQueue>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameSessionQueuesResponse = DescribeGameSessionQueuesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
