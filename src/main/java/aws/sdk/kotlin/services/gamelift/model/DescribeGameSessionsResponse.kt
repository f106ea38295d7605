/*
 * Carries a list of game sessions and a token for resuming retrieval as an immutable value that is
 * filled in through Builder and read-only afterwards. The companion invoke and copy both go
 * through Builder.build, which passes the Builder itself to the private constructor, so each
 * property is read from it exactly once.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to describe game sessions.
 */
public class DescribeGameSessionsResponse private constructor(builder: Builder) {
    /**
     * A collection of properties for each game session that matches the request.
     */
    public val gameSessions: kotlin.collections.List<GameSession>? = builder.gameSessions

    /**
     * A token that indicates where to resume retrieving results on the next call to this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameSessionsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameSessionsResponse(")
        append("gameSessions=$gameSessions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the list's own hashCode, which depends on every element's hash and on their order.
        // A null list contributes 0, while an empty list hashes to 1.
        var result = gameSessions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameSessionsResponse

        // Compares the lists element by element in order, so a null list and an empty list are not
        // equal.
        if (gameSessions != other.gameSessions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameSessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameSessionsResponse) : this() {
            // The list reference is shared with the source instance rather than copied, so the new
            // Builder starts with the same list object.
            this.gameSessions = x.gameSessions
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameSessions: kotlin.collections.List<GameSession>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameSessionsResponse = DescribeGameSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
