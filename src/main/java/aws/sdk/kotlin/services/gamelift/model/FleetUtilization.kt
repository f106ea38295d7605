/*
 * Holds an immutable record of how much of a fleet's capacity is in use in one location: session,
 * process and player counts, together with the fleet's identifiers and its player session limit.
 * Objects come only from the nested Builder, through the companion invoke or through copy, and the
 * private constructor reads each builder field once. The count properties are nullable Int, so an
 * unset count is null rather than zero. equals, hashCode and toString all walk the seven
 * properties in one fixed order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How much of a fleet's capacity is in use in one location.
 */
public class FleetUtilization private constructor(builder: Builder) {
    /**
     * Game sessions running.
     */
    public val activeGameSessionCount: kotlin.Int? = builder.activeGameSessionCount

    /**
     * Server processes running.
     */
    public val activeServerProcessCount: kotlin.Int? = builder.activeServerProcessCount

    /**
     * Player sessions connected.
     */
    public val currentPlayerSessionCount: kotlin.Int? = builder.currentPlayerSessionCount

    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * The fleet's identifier.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The location's name.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The most player sessions the fleet can host.
     */
    public val maximumPlayerSessionCount: kotlin.Int? = builder.maximumPlayerSessionCount

    public companion object {
        /**
         * An empty block builds an object whose seven properties, counts included, are all null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FleetUtilization = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("FleetUtilization(")
        append("activeGameSessionCount=$activeGameSessionCount,")
        append("activeServerProcessCount=$activeServerProcessCount,")
        append("currentPlayerSessionCount=$currentPlayerSessionCount,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("location=$location,")
        append("maximumPlayerSessionCount=$maximumPlayerSessionCount")
        append(")")
    }

    /**
     * A null count hashes as 0, the same as a count of 0, but equals still tells them apart. For
     * example, an object with only activeGameSessionCount = 0 and one with every property null
     * both hash to 0, yet they are unequal.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeGameSessionCount?.hashCode() ?: 0
        result = 31 * result + (activeServerProcessCount?.hashCode() ?: 0)
        result = 31 * result + (currentPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (maximumPlayerSessionCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other, or an object of any other class (subclasses included), returns false here,
        // before the cast below could fail.
        if (javaClass != other?.javaClass) return false

        other as FleetUtilization

        if (activeGameSessionCount != other.activeGameSessionCount) return false
        if (activeServerProcessCount != other.activeServerProcessCount) return false
        if (currentPlayerSessionCount != other.currentPlayerSessionCount) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (location != other.location) return false
        if (maximumPlayerSessionCount != other.maximumPlayerSessionCount) return false

        return true
    }

    /**
     * The copy keeps the receiver's values and changes only what the block sets, so copy {
     * location = null } clears location while keeping the other six properties.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetUtilization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: FleetUtilization) : this() {
            this.activeGameSessionCount = x.activeGameSessionCount
            this.activeServerProcessCount = x.activeServerProcessCount
            this.currentPlayerSessionCount = x.currentPlayerSessionCount
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.location = x.location
            this.maximumPlayerSessionCount = x.maximumPlayerSessionCount
        }

        public constructor()

        public var activeGameSessionCount: kotlin.Int? = null

        public var activeServerProcessCount: kotlin.Int? = null

        public var currentPlayerSessionCount: kotlin.Int? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var location: kotlin.String? = null

        public var maximumPlayerSessionCount: kotlin.Int? = null

        @PublishedApi
        internal fun build(): FleetUtilization = FleetUtilization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
