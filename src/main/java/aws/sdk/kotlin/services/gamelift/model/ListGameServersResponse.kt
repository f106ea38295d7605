/*
 * Wraps a page of game servers from a listing call and the token that continues it. Objects are
 * built once from a Builder and expose only read-only properties. To make a variant, use copy,
 * which puts each field into a fresh builder before the block runs.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to list game servers.
 */
public class ListGameServersResponse private constructor(builder: Builder) {
    /**
     * The game servers.
     */
    public val gameServers: kotlin.collections.List<GameServer>? = builder.gameServers

    /**
     * Where to resume retrieving results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListGameServersResponse = Builder().apply(block).build()
    }

    /**
     * Prints as ListGameServersResponse(gameServers=..., nextToken=...), showing null for unset
     * fields and the list through its own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("ListGameServersResponse(")
        append("gameServers=$gameServers,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameServers?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListGameServersResponse

        if (gameServers != other.gameServers) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListGameServersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Assigns references, so gameServers in the copy is the same list object as in the source
        // unless the copy block replaces it.
        @PublishedApi
        internal constructor(x: ListGameServersResponse) : this() {
            this.gameServers = x.gameServers
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameServers: kotlin.collections.List<GameServer>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListGameServersResponse = ListGameServersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
