/*
 * Holds the managed-capacity settings of a fleet: an inactivity period in minutes and a strategy
 * for scaling to and from zero. It is an immutable object built from a Builder through the
 * companion invoke or copy, with value equality over both fields. No range is checked for the
 * minutes, so zero, negative or null values pass through build unchanged.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a fleet whose capacity the service manages.
 */
public class ManagedCapacityConfiguration private constructor(builder: Builder) {
    /**
     * Minutes without game session activity before the fleet scales in.
     */
    public val scaleInAfterInactivityMinutes: kotlin.Int? = builder.scaleInAfterInactivityMinutes

    /**
     * How the fleet scales to and from zero instances.
     */
    public val zeroCapacityStrategy: ZeroCapacityStrategy? = builder.zeroCapacityStrategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedCapacityConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ManagedCapacityConfiguration(")
        append("scaleInAfterInactivityMinutes=$scaleInAfterInactivityMinutes,")
        append("zeroCapacityStrategy=$zeroCapacityStrategy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself, so 10 minutes with no strategy gives 31 * 10 + 0 = 310.
        var result = scaleInAfterInactivityMinutes?.hashCode() ?: 0
        result = 31 * result + (zeroCapacityStrategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ManagedCapacityConfiguration

        // Compares Int? values with != by value, so two instances holding 10 minutes are equal
        // even when the values are separate boxed objects.
        if (scaleInAfterInactivityMinutes != other.scaleInAfterInactivityMinutes) return false
        if (zeroCapacityStrategy != other.zeroCapacityStrategy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedCapacityConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ManagedCapacityConfiguration) : this() {
            // Seeds the builder from an existing configuration, so copy changes only the fields
            // its block sets.
            this.scaleInAfterInactivityMinutes = x.scaleInAfterInactivityMinutes
            this.zeroCapacityStrategy = x.zeroCapacityStrategy
        }

        public constructor()

        public var scaleInAfterInactivityMinutes: kotlin.Int? = null

        public var zeroCapacityStrategy: ZeroCapacityStrategy? = null

        @PublishedApi
        internal fun build(): ManagedCapacityConfiguration = ManagedCapacityConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
