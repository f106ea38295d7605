/*
 * Describes a request to list the game servers of one game server group, paged by limit and
 * nextToken. Callers fill a Builder through the companion invoke, and copy rebuilds an existing
 * request with selected fields changed. No field is checked or required here, so a request with
 * every field null can still be built.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to list the game servers of a game server group.
 */
public class ListGameServersRequest private constructor(builder: Builder) {
    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * The most results to return.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * Where to resume retrieving results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListGameServersRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListGameServersRequest(")
        append("gameServerGroupName=$gameServerGroupName,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the three fields left to right, multiplying by 31 at each step: with
     * gameServerGroupName null, limit 2 and nextToken null, the result is (31 * 0 + 2) * 31 + 0 =
     * 62.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameServerGroupName?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an is-check, and a null other fails here
        // because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ListGameServersRequest

        // Compares the fields with == in declaration order, which for String and Int means value
        // equality, and returns false at the first mismatch.
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListGameServersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListGameServersRequest) : this() {
            this.gameServerGroupName = x.gameServerGroupName
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameServerGroupName: kotlin.String? = null

        public var limit: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListGameServersRequest = ListGameServersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
