/*
 * Wraps one page of game session detail results, a list of GameSessionDetail entries and a resume
 * token, in an immutable value built through a nested mutable Builder. The companion invoke and
 * copy both fill a builder and then call build. build hands the builder to the private
 * constructor, which reads each field once. equals, hashCode and toString all cover both
 * properties in declared order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to describe game session details.
 */
public class DescribeGameSessionDetailsResponse private constructor(builder: Builder) {
    /**
     * A collection of properties for each game session that matches the request.
     */
    public val gameSessionDetails: kotlin.collections.List<GameSessionDetail>? = builder.gameSessionDetails

    /**
     * A token that indicates where to resume retrieving results on the next call to this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameSessionDetailsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameSessionDetailsResponse(")
        append("gameSessionDetails=$gameSessionDetails,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameSessionDetails?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameSessionDetailsResponse

        // Compares lists element by element in order, so the same details in another order make
        // the responses unequal.
        if (gameSessionDetails != other.gameSessionDetails) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * gameSessionDetails passes by reference into the new builder and then into the copy, so both
     * responses share one list unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameSessionDetailsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameSessionDetailsResponse) : this() {
            this.gameSessionDetails = x.gameSessionDetails
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameSessionDetails: kotlin.collections.List<GameSessionDetail>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameSessionDetailsResponse = DescribeGameSessionDetailsResponse(this)

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
