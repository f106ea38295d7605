/*
 * Immutable request model holding an optional list of matchmaking ticket IDs; instances come only
 * from the nested Builder, through the companion invoke DSL or copy, and equality, hashing and
 * toString all derive from that one list.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeMatchmakingRequest private constructor(builder: Builder) {
    /**
     * Unique identifier for a matchmaking ticket.
     */
    val ticketIds: List<String>? = builder.ticketIds

    companion object {
        /**
         * Applies the block to a fresh Builder and then builds, so leaving ticketIds unset yields
         * null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMatchmakingRequest(")
        append("ticketIds=$ticketIds")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0; otherwise the list's content hash is used, consistent with
        // equals comparing lists by content.
        var result = ticketIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMatchmakingRequest

        if (ticketIds != other.ticketIds) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's list reference, so the block overrides only what it
     * assigns.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeMatchmakingRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Unique identifier for a matchmaking ticket.
         */
        var ticketIds: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeMatchmakingRequest) : this() {
            this.ticketIds = x.ticketIds
        }

        @PublishedApi
        internal fun build(): DescribeMatchmakingRequest = DescribeMatchmakingRequest(this)

        internal fun correctErrors() = this
    }
}
