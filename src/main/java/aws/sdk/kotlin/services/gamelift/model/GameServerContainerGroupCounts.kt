/*
 * Holds four optional group counts as an immutable object. invoke or copy fills a Builder, and
 * build hands it to the private constructor. equals, hashCode and toString each use all four
 * counts.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of the game server container groups of a fleet, by state.
 */
public class GameServerContainerGroupCounts private constructor(builder: Builder) {
    /**
     * Groups that are active.
     */
    public val active: kotlin.Int? = builder.active

    /**
     * Groups that are idle.
     */
    public val idle: kotlin.Int? = builder.idle

    /**
     * Groups that are starting.
     */
    public val pending: kotlin.Int? = builder.pending

    /**
     * Groups that are shutting down.
     */
    public val terminating: kotlin.Int? = builder.terminating

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameServerContainerGroupCounts = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameServerContainerGroupCounts(")
        append("active=$active,")
        append("idle=$idle,")
        append("pending=$pending,")
        append("terminating=$terminating")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. With active = 1, idle = 2 and the rest null, the steps
        // give 1, then 31*1+2 = 33, then 31*33 = 1023, then 31*1023 = 31713.
        var result = active?.hashCode() ?: 0
        result = 31 * result + (idle?.hashCode() ?: 0)
        result = 31 * result + (pending?.hashCode() ?: 0)
        result = 31 * result + (terminating?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameServerContainerGroupCounts

        // Counts compare as Int?, so a null count never equals a count of 0.
        if (active != other.active) return false
        if (idle != other.idle) return false
        if (pending != other.pending) return false
        if (terminating != other.terminating) return false

        return true
    }

    /**
     * copy { idle = 0 } returns a new object with this object's other three counts and leaves this
     * object unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameServerContainerGroupCounts = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked @PublishedApi so the public inline copy can call it; it seeds all four fields
        // from x.
        @PublishedApi
        internal constructor(x: GameServerContainerGroupCounts) : this() {
            this.active = x.active
            this.idle = x.idle
            this.pending = x.pending
            this.terminating = x.terminating
        }

        public constructor()

        public var active: kotlin.Int? = null

        public var idle: kotlin.Int? = null

        public var pending: kotlin.Int? = null

        public var terminating: kotlin.Int? = null

        @PublishedApi
        internal fun build(): GameServerContainerGroupCounts = GameServerContainerGroupCounts(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
