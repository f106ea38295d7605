/*
 * Models one page of game server groups returned by a listing call, together with the token for
 * fetching the next page. Builder.build makes the immutable instance from whatever the builder
 * holds. Null stands for a field that was never set, and toString, hashCode and equals treat null
 * as an ordinary value.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to list game server groups.
 */
public class ListGameServerGroupsResponse private constructor(builder: Builder) {
    /**
     * The game server groups.
     */
    public val gameServerGroups: kotlin.collections.List<GameServerGroup>? = builder.gameServerGroups

    /**
     * Where to resume retrieving results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListGameServerGroupsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListGameServerGroupsResponse(")
        append("gameServerGroups=$gameServerGroups,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameServerGroups?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListGameServerGroupsResponse

        if (gameServerGroups != other.gameServerGroups) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this object's fields, so an empty block yields an equal
     * but separate instance. The gameServerGroups list is the same reference, not a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListGameServerGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListGameServerGroupsResponse) : this() {
            this.gameServerGroups = x.gameServerGroups
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameServerGroups: kotlin.collections.List<GameServerGroup>? = null

        public var nextToken: kotlin.String? = null

        // It is internal with PublishedApi, so the public inline invoke and copy can reach it
        // while code outside the module cannot call build directly.
        @PublishedApi
        internal fun build(): ListGameServerGroupsResponse = ListGameServerGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
