/*
 * Carries the inputs for starting a matchmaking request: a configuration name, the players and a
 * ticket ID, all optional. Instances come only from Builder.build, reached through the companion's
 * invoke or through copy. Copy seeds a Builder from an existing request, so the block changes only
 * the fields it assigns. equals, hashCode and toString all cover the same three fields in the same
 * order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

class StartMatchmakingRequest private constructor(builder: Builder) {
    /**
     * Name of the matchmaking configuration to use for this request.
     */
    val configurationName: String? = builder.configurationName
    /**
     * Information on each player to be matched.
     */
    val players: List<Player>? = builder.players
    /**
     * Unique identifier for a matchmaking ticket.
     */
    val ticketId: String? = builder.ticketId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): StartMatchmakingRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartMatchmakingRequest(")
        append("configurationName=$configurationName,")
        append("players=$players,")
        append("ticketId=$ticketId")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31, with null counting as 0; for configurationName and
     * players null and ticketId "t" the result is 31*0+0 = 0, then 31*0+116 = 116.
     */
    override fun hashCode(): Int {
        var result = configurationName?.hashCode() ?: 0
        result = 31 * result + (players?.hashCode() ?: 0)
        result = 31 * result + (ticketId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes any argument that is not a request, including null,
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as StartMatchmakingRequest

        if (configurationName != other.configurationName) return false
        if (players != other.players) return false
        if (ticketId != other.ticketId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StartMatchmakingRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Name of the matchmaking configuration to use for this request.
         */
        var configurationName: String? = null
        /**
         * Information on each player to be matched.
         */
        var players: List<Player>? = null
        /**
         * Unique identifier for a matchmaking ticket.
         */
        var ticketId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartMatchmakingRequest) : this() {
            this.configurationName = x.configurationName
            // Assigns the same list reference, so a copied request shares its players list with
            // the original.
            this.players = x.players
            this.ticketId = x.ticketId
        }

        @PublishedApi
        internal fun build(): StartMatchmakingRequest = StartMatchmakingRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
