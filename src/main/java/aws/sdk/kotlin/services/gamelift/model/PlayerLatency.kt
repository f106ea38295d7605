/*
 * Holds one player's latency to one region as an immutable object created from a Builder block.
 * The private constructor reads the three Builder properties once, and copy seeds a Builder from
 * an existing instance so a block can adjust some of them. equals, hashCode and toString process
 * the fields in the same order: latency, player, region.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Regional latency information for a player.
 */
public class PlayerLatency private constructor(builder: Builder) {
    /**
     * Amount of time that represents the time lag experienced by the player when connected to the specified Region.
     */
    public val latencyInMilliseconds: kotlin.Float? = builder.latencyInMilliseconds

    /**
     * A unique identifier for a player associated with the latency data.
     */
    public val playerId: kotlin.String? = builder.playerId

    /**
     * Name of the Region that is associated with the latency value.
     */
    public val regionIdentifier: kotlin.String? = builder.regionIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PlayerLatency = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("PlayerLatency(")
        append("latencyInMilliseconds=$latencyInMilliseconds,")
        append("playerId=$playerId,")
        append("regionIdentifier=$regionIdentifier")
        append(")")
    }

    /**
     * Null fields add 0; with only regionIdentifier set to a string hashing to h, the result is h,
     * and with only latencyInMilliseconds set, the float's hash is multiplied by 31 twice.
     */
    override fun hashCode(): kotlin.Int {
        var result = latencyInMilliseconds?.hashCode() ?: 0
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (regionIdentifier?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, after checking that other is exactly this
     * class.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerLatency

        if (latencyInMilliseconds != other.latencyInMilliseconds) return false
        if (playerId != other.playerId) return false
        if (regionIdentifier != other.regionIdentifier) return false

        return true
    }

    /**
     * Keeps the original unchanged; copy { regionIdentifier = "r2" } gives the same player and
     * latency under a different region string.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PlayerLatency = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: PlayerLatency) : this() {
            this.latencyInMilliseconds = x.latencyInMilliseconds
            this.playerId = x.playerId
            this.regionIdentifier = x.regionIdentifier
        }

        public constructor()

        public var latencyInMilliseconds: kotlin.Float? = null

        public var playerId: kotlin.String? = null

        public var regionIdentifier: kotlin.String? = null

        @PublishedApi
        internal fun build(): PlayerLatency = PlayerLatency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
