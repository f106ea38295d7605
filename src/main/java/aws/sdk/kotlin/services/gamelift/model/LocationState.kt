/*
 * Reports a fleet's state in one location: the location name, the fleet status and the player
 * gateway status, each status being a model type of its own. Values are set on a Builder and fixed
 * when build passes the builder to the private constructor. Copy follows the same path from a
 * seeded builder.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of a fleet in one location.
 */
public class LocationState private constructor(builder: Builder) {
    /**
     * The location's name.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The status of the player gateway in the location.
     */
    public val playerGatewayStatus: PlayerGatewayStatus? = builder.playerGatewayStatus

    /**
     * The status of the fleet in the location.
     */
    public val status: FleetStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LocationState = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("LocationState(")
        append("location=$location,")
        append("playerGatewayStatus=$playerGatewayStatus,")
        append("status=$status")
        append(")")
    }

    /**
     * Hashes location, then playerGatewayStatus, then status, multiplying by 31 at each step and
     * counting null as 0, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = location?.hashCode() ?: 0
        result = 31 * result + (playerGatewayStatus?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationState

        // Stops at the first field that differs; the two status fields are compared with their own
        // equals.
        if (location != other.location) return false
        if (playerGatewayStatus != other.playerGatewayStatus) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LocationState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: LocationState) : this() {
            this.location = x.location
            this.playerGatewayStatus = x.playerGatewayStatus
            this.status = x.status
        }

        public constructor()

        public var location: kotlin.String? = null

        public var playerGatewayStatus: PlayerGatewayStatus? = null

        public var status: FleetStatus? = null

        // Reads the builder's current fields, so building twice from one builder gives two equal
        // but separate objects.
        @PublishedApi
        internal fun build(): LocationState = LocationState(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
