/*
 * Wraps the single FleetCapacity result of a fleet-location capacity query in an immutable value
 * made through a nested mutable Builder. The companion invoke applies a caller's lambda to a fresh
 * builder and builds it. copy starts a builder from an existing instance instead, then builds.
 * build performs no checks, so an unset fleetCapacity simply stays null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A fleet's capacity in one location.
 */
public class DescribeFleetLocationCapacityResponse private constructor(builder: Builder) {
    /**
     * The fleet's capacity.
     */
    public val fleetCapacity: FleetCapacity? = builder.fleetCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeFleetLocationCapacityResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeFleetLocationCapacityResponse(")
        append("fleetCapacity=$fleetCapacity")
        append(")")
    }

    /**
     * With one field the hash is just fleetCapacity's own hash, or 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetCapacity?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeFleetLocationCapacityResponse

        if (fleetCapacity != other.fleetCapacity) return false

        return true
    }

    /**
     * fleetCapacity is carried over by reference, so the copy and the original share one
     * FleetCapacity object unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeFleetLocationCapacityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeFleetLocationCapacityResponse) : this() {
            this.fleetCapacity = x.fleetCapacity
        }

        public constructor()

        public var fleetCapacity: FleetCapacity? = null

        @PublishedApi
        internal fun build(): DescribeFleetLocationCapacityResponse = DescribeFleetLocationCapacityResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
