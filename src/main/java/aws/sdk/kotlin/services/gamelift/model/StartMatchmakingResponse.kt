/*
 * Holds the result of a start-matchmaking call as one optional matchmaking ticket. The companion's
 * invoke and copy both run a block against a Builder and then build. Copy starts from the current
 * ticket, so an empty block yields an equal instance. The Builder's matchmakingTicket function
 * lets the ticket itself be written as a nested block.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * File-private reference to the ticket companion, used by the nested builder function to construct
 * a ticket through its invoke operator.
 */
private val awsSdkKotlinServicesGameliftModelMatchmakingTicketDslBuilderRef: MatchmakingTicket.Companion = MatchmakingTicket

class StartMatchmakingResponse private constructor(builder: Builder) {
    /**
     * Ticket representing the matchmaking request.
     */
    val matchmakingTicket: MatchmakingTicket? = builder.matchmakingTicket

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): StartMatchmakingResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartMatchmakingResponse(")
        append("matchmakingTicket=$matchmakingTicket")
        append(")")
    }

    override fun hashCode(): Int {
        var result = matchmakingTicket?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartMatchmakingResponse

        if (matchmakingTicket != other.matchmakingTicket) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StartMatchmakingResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Ticket representing the matchmaking request.
         */
        var matchmakingTicket: MatchmakingTicket? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartMatchmakingResponse) : this() {
            this.matchmakingTicket = x.matchmakingTicket
        }

        @PublishedApi
        internal fun build(): StartMatchmakingResponse = StartMatchmakingResponse(this)

        fun matchmakingTicket(block: MatchmakingTicket.Builder.() -> kotlin.Unit) {
            // Overwrites any ticket assigned earlier.
            this.matchmakingTicket = awsSdkKotlinServicesGameliftModelMatchmakingTicketDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; nothing is adjusted before build here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
