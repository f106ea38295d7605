package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable once built. The constructor is private, so every instance comes from Builder.build().
 */
class StartMatchBackfillRequest private constructor(builder: Builder) {
    /**
     * Name of the matchmaker that's processing the backfill request.
     */
    val configurationName: String? = builder.configurationName
    /**
     * Unique identifier for the game session with players that need a backfill. The format is the
     * game session's Amazon Resource Name (ARN).
     */
    val gameSessionArn: String? = builder.gameSessionArn
    /**
     * Match information on all players that are currently assigned to the game session.
     */
    val players: List<Player>? = builder.players
    /**
     * Unique identifier for a matchmaking ticket.
     */
    val ticketId: String? = builder.ticketId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): StartMatchBackfillRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartMatchBackfillRequest(")
        append("configurationName=$configurationName,")
        append("gameSessionArn=$gameSessionArn,")
        append("players=$players,")
        append("ticketId=$ticketId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0. For
     * example, if only configurationName is set, with hash 1, the result is 1*31*31*31 = 29791.
     * This must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = configurationName?.hashCode() ?: 0
        result = 31 * result + (gameSessionArn?.hashCode() ?: 0)
        result = 31 * result + (players?.hashCode() ?: 0)
        result = 31 * result + (ticketId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so null or any other type compares unequal.
        if (javaClass != other?.javaClass) return false

        other as StartMatchBackfillRequest

        if (configurationName != other.configurationName) return false
        if (gameSessionArn != other.gameSessionArn) return false
        if (players != other.players) return false
        if (ticketId != other.ticketId) return false

        return true
    }

    /**
     * Starts from this instance's values, and block may then override any of them. The players
     * list reference is shared with the copy, not duplicated.
     */
    inline fun copy(block: Builder.() -> Unit = {}): StartMatchBackfillRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Name of the matchmaker that's processing the backfill request.
         */
        var configurationName: String? = null
        /**
         * Unique identifier for the game session with players that need a backfill. The format is the
         * game session's Amazon Resource Name (ARN).
         */
        var gameSessionArn: String? = null
        /**
         * Match information on all players that are currently assigned to the game session.
         */
        var players: List<Player>? = null
        /**
         * Unique identifier for a matchmaking ticket.
         */
        var ticketId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartMatchBackfillRequest) : this() {
            this.configurationName = x.configurationName
            this.gameSessionArn = x.gameSessionArn
            this.players = x.players
            this.ticketId = x.ticketId
        }

        // PublishedApi lets the public inline invoke and copy call this internal function.
        @PublishedApi
        internal fun build(): StartMatchBackfillRequest = StartMatchBackfillRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
