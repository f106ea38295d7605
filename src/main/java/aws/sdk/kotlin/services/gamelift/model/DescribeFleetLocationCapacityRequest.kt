/*
 * Holds the fleet id and location name for a fleet-location capacity query as an immutable value,
 * filled in through a nested mutable Builder. Callers set builder fields inside the lambda passed
 * to the companion invoke. build then hands the builder to the private constructor, which copies
 * each field into a read-only property. copy runs the same path in reverse by seeding a builder
 * from an existing instance. equals, hashCode and toString each read the same two properties, so a
 * new field must be added to the builder, both constructors and all three methods together.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a fleet's capacity in one location.
 */
public class DescribeFleetLocationCapacityRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The location's name, such as us-west-2.
     */
    public val location: kotlin.String? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeFleetLocationCapacityRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeFleetLocationCapacityRequest(")
        append("fleetId=$fleetId,")
        append("location=$location")
        append(")")
    }

    /**
     * Gives 31 * hash(fleetId) + hash(location), with 0 for either null; Int overflow wraps
     * silently, so the result can be negative.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeFleetLocationCapacityRequest

        if (fleetId != other.fleetId) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Any property the block does not assign keeps its value from this instance, so an empty block
     * yields an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeFleetLocationCapacityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeFleetLocationCapacityRequest) : this() {
            this.fleetId = x.fleetId
            this.location = x.location
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var location: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeFleetLocationCapacityRequest = DescribeFleetLocationCapacityRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
