/*
 * Carries a game session ID, a list of player IDs and a map from player ID to player data for a
 * request that adds several players at once. Like the other request types, it is built from a
 * mutable Builder through the companion invoke or copy. It keeps the Builder's collection
 * references as read-only properties. Value equality, hashing and text output use all three
 * fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to create player sessions.
 */
public class CreatePlayerSessionsRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the game session to add players to.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * Map of string pairs, each specifying a player ID and a set of developer-defined information related to the player.
     */
    public val playerDataMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.playerDataMap

    /**
     * List of unique identifiers for the players to be added.
     */
    public val playerIds: kotlin.collections.List<kotlin.String>? = builder.playerIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePlayerSessionsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreatePlayerSessionsRequest(")
        append("gameSessionId=$gameSessionId,")
        append("playerDataMap=$playerDataMap,")
        append("playerIds=$playerIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameSessionId?.hashCode() ?: 0
        // Map and list hashes depend on their contents, so requests holding equal maps and lists
        // hash alike. For example, with only gameSessionId set to hash g, the result is 31 * 31 *
        // g.
        result = 31 * result + (playerDataMap?.hashCode() ?: 0)
        result = 31 * result + (playerIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePlayerSessionsRequest

        if (gameSessionId != other.gameSessionId) return false
        // Map equality ignores entry order, but the list check below depends on order, so the same
        // player IDs in another order make the requests unequal.
        if (playerDataMap != other.playerDataMap) return false
        if (playerIds != other.playerIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePlayerSessionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The map and list are passed by reference, so the copy's Builder and this request point
        // at the same collections until a field is reassigned.
        @PublishedApi
        internal constructor(x: CreatePlayerSessionsRequest) : this() {
            this.gameSessionId = x.gameSessionId
            this.playerDataMap = x.playerDataMap
            this.playerIds = x.playerIds
        }

        public constructor()

        public var gameSessionId: kotlin.String? = null

        // Typed as a read-only Map, but any Map, mutable or not, can be assigned to it.
        public var playerDataMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        public var playerIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): CreatePlayerSessionsRequest = CreatePlayerSessionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
