/*
 * Wraps the matchmaking tickets in an immutable value with one optional list, created through
 * Builder by the companion invoke or copy.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeMatchmaking.
 */
public class DescribeMatchmakingResponse private constructor(builder: Builder) {
    /**
     * The tickets found.
     */
    public val ticketList: kotlin.collections.List<MatchmakingTicket>? = builder.ticketList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeMatchmakingResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeMatchmakingResponse(")
        append("ticketList=$ticketList")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only one property, the hash is simply the list's hash, or 0 when ticketList is
        // null.
        var result = ticketList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeMatchmakingResponse

        // Two responses are equal exactly when both ticket lists are null, or when both hold equal
        // tickets in the same order.
        if (ticketList != other.ticketList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeMatchmakingResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeMatchmakingResponse) : this() {
            this.ticketList = x.ticketList
        }

        public constructor()

        public var ticketList: kotlin.collections.List<MatchmakingTicket>? = null

        // Hands the Builder to the private constructor. Reassigning Builder fields afterwards does
        // not affect the built response, but a list assigned to ticketList is still the same
        // object.
        @PublishedApi
        internal fun build(): DescribeMatchmakingResponse = DescribeMatchmakingResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
