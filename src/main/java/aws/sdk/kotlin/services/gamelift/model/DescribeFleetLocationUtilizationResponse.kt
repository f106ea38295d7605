/*
 * Wraps the single FleetUtilization result of a fleet-location utilization query in an immutable
 * value made through a nested mutable Builder. invoke fills a fresh builder from a lambda, and
 * copy fills one seeded from an existing instance. Both finish through build and the private
 * constructor. Nothing is validated, so a builder that never sets fleetUtilization yields an
 * object whose property is null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A fleet's utilization in one location.
 */
public class DescribeFleetLocationUtilizationResponse private constructor(builder: Builder) {
    /**
     * The fleet's utilization.
     */
    public val fleetUtilization: FleetUtilization? = builder.fleetUtilization

    public companion object {
        /**
         * Lets callers write DescribeFleetLocationUtilizationResponse { fleetUtilization = ... }
         * instead of handling the Builder directly.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeFleetLocationUtilizationResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeFleetLocationUtilizationResponse(")
        append("fleetUtilization=$fleetUtilization")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetUtilization?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeFleetLocationUtilizationResponse

        if (fleetUtilization != other.fleetUtilization) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeFleetLocationUtilizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeFleetLocationUtilizationResponse) : this() {
            this.fleetUtilization = x.fleetUtilization
        }

        public constructor()

        // Starts as null and is read only when build runs, so the last value assigned before build
        // wins.
        public var fleetUtilization: FleetUtilization? = null

        @PublishedApi
        internal fun build(): DescribeFleetLocationUtilizationResponse = DescribeFleetLocationUtilizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
