/*
 * Wraps one nullable cost string in an immutable value created through its Builder, either fresh
 * via the companion invoke or from an existing instance via copy.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of an Anywhere fleet.
 */
public class AnywhereConfiguration private constructor(builder: Builder) {
    /**
     * The cost of a compute in the fleet.
     */
    public val cost: kotlin.String? = builder.cost

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnywhereConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("AnywhereConfiguration(")
        append("cost=$cost")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With cost null the hash is 0; otherwise it is the string's own hash, which stays
        // consistent with equals comparing cost alone.
        var result = cost?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnywhereConfiguration

        if (cost != other.cost) return false

        return true
    }

    /**
     * Starts from the current cost, so copy { } keeps it and copy { cost = null } clears it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnywhereConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: AnywhereConfiguration) : this() {
            this.cost = x.cost
        }

        public constructor()

        public var cost: kotlin.String? = null

        @PublishedApi
        internal fun build(): AnywhereConfiguration = AnywhereConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
