/*
 * Holds one player's identity, team, attributes and per-location latency as an immutable object,
 * produced by running a block on a Builder and calling build. copy starts a Builder from an
 * existing player, so only the properties the block assigns change. equals, hashCode and toString
 * cover the four fields in one fixed order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A player to be matched.
 */
public class Player private constructor(builder: Builder) {
    /**
     * The player's latency in milliseconds, by location.
     */
    public val latencyInMs: kotlin.collections.Map<kotlin.String, kotlin.Int>? = builder.latencyInMs

    /**
     * The player's attributes by name.
     */
    public val playerAttributes: kotlin.collections.Map<kotlin.String, AttributeValue>? = builder.playerAttributes

    /**
     * The player's identifier.
     */
    public val playerId: kotlin.String? = builder.playerId

    /**
     * The team the player is on.
     */
    public val team: kotlin.String? = builder.team

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Player = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("Player(")
        append("latencyInMs=$latencyInMs,")
        append("playerAttributes=$playerAttributes,")
        append("playerId=$playerId,")
        append("team=$team")
        append(")")
    }

    /**
     * Map hashes depend only on entries, so two latency maps with the same keys and values hash
     * alike whatever their insertion order; nulls add 0 at each step.
     */
    override fun hashCode(): kotlin.Int {
        var result = latencyInMs?.hashCode() ?: 0
        result = 31 * result + (playerAttributes?.hashCode() ?: 0)
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (team?.hashCode() ?: 0)
        return result
    }

    /**
     * Maps compare by entries, so {"a":10,"b":20} equals {"b":20,"a":10}; attribute values compare
     * through their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Player

        if (latencyInMs != other.latencyInMs) return false
        if (playerAttributes != other.playerAttributes) return false
        if (playerId != other.playerId) return false
        if (team != other.team) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Player = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Takes the same map references as the source player, so a copy shares them until the
        // block assigns new maps.
        @PublishedApi
        internal constructor(x: Player) : this() {
            this.latencyInMs = x.latencyInMs
            this.playerAttributes = x.playerAttributes
            this.playerId = x.playerId
            this.team = x.team
        }

        public constructor()

        public var latencyInMs: kotlin.collections.Map<kotlin.String, kotlin.Int>? = null

        public var playerAttributes: kotlin.collections.Map<kotlin.String, AttributeValue>? = null

        public var playerId: kotlin.String? = null

        public var team: kotlin.String? = null

        // PublishedApi is needed because the public inline invoke and copy call this internal
        // function.
        @PublishedApi
        internal fun build(): Player = Player(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
