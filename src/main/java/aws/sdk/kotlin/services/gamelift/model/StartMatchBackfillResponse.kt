/*
 * Holds the result of a match backfill call as one optional matchmaking ticket, built through a
 * DSL. The companion's invoke runs a block on a fresh Builder and calls build, and copy does the
 * same on a Builder seeded from an existing instance. Equality, hashing and toString all rest on
 * that single field.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * File-private handle on the ticket companion; the nested matchmakingTicket builder function calls
 * its invoke to build a ticket from a block.
 */
private val awsSdkKotlinServicesGameliftModelMatchmakingTicketDslBuilderRef: MatchmakingTicket.Companion = MatchmakingTicket

class StartMatchBackfillResponse private constructor(builder: Builder) {
    /**
     * Ticket representing the backfill matchmaking request.
     */
    val matchmakingTicket: MatchmakingTicket? = builder.matchmakingTicket

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): StartMatchBackfillResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartMatchBackfillResponse(")
        append("matchmakingTicket=$matchmakingTicket")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ticket hashes to 0, so two empty responses hash alike and are also equal.
        var result = matchmakingTicket?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartMatchBackfillResponse

        if (matchmakingTicket != other.matchmakingTicket) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StartMatchBackfillResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Ticket representing the backfill matchmaking request.
         */
        var matchmakingTicket: MatchmakingTicket? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartMatchBackfillResponse) : this() {
            this.matchmakingTicket = x.matchmakingTicket
        }

        @PublishedApi
        internal fun build(): StartMatchBackfillResponse = StartMatchBackfillResponse(this)

        // Replaces any ticket set earlier with one built from the block.
        fun matchmakingTicket(block: MatchmakingTicket.Builder.() -> kotlin.Unit) {
            this.matchmakingTicket = awsSdkKotlinServicesGameliftModelMatchmakingTicketDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
