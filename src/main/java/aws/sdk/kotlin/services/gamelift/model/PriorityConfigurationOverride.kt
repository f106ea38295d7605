/*
 * Wraps an ordered list of location strings in an immutable object built through a Builder block
 * or copied from an existing instance.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A prioritized list of locations to use with a game session placement request.
 */
public class PriorityConfigurationOverride private constructor(builder: Builder) {
    /**
     * A prioritized list of hosting locations.
     */
    public val locationOrder: kotlin.collections.List<kotlin.String>? = builder.locationOrder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PriorityConfigurationOverride = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("PriorityConfigurationOverride(")
        append("locationOrder=$locationOrder")
        append(")")
    }

    /**
     * The list's hash depends on element order, so the same locations in another order usually
     * hash differently; a null list hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = locationOrder?.hashCode() ?: 0
        return result
    }

    /**
     * List equality is order-sensitive: ["a","b"] does not equal ["b","a"], which fits a list
     * whose order carries priority.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PriorityConfigurationOverride

        if (locationOrder != other.locationOrder) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PriorityConfigurationOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: PriorityConfigurationOverride) : this() {
            // The Builder takes the same list reference, so copy shares the list with the source
            // unless the block assigns a new one.
            this.locationOrder = x.locationOrder
        }

        public constructor()

        public var locationOrder: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): PriorityConfigurationOverride = PriorityConfigurationOverride(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
