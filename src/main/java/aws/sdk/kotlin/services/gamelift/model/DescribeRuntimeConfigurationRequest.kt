/*
 * Holds the single optional fleet identifier for a runtime-configuration lookup as an immutable
 * value. It is created through Builder, either fresh via the companion invoke or seeded from an
 * existing request via copy.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a fleet's runtime configuration.
 */
public class DescribeRuntimeConfigurationRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRuntimeConfigurationRequest = Builder().apply(block).build()
    }

    /**
     * Yields, for example, DescribeRuntimeConfigurationRequest(fleetId=null) when no identifier
     * was set.
     */
    public override fun toString(): kotlin.String = buildString {
        append("DescribeRuntimeConfigurationRequest(")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        return result
    }

    /**
     * Compares fleetId by string content, so two separately built requests with the same
     * identifier are equal and, matching hashCode, also hash alike.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeRuntimeConfigurationRequest

        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRuntimeConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeRuntimeConfigurationRequest) : this() {
            this.fleetId = x.fleetId
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeRuntimeConfigurationRequest = DescribeRuntimeConfigurationRequest(this)

        // Returns this same Builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
