/*
 * Wraps a container's list of port ranges in an immutable object built through Builder via invoke
 * or copy, with equals, hashCode and toString based on that single list.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ports a container listens on.
 */
public class ContainerPortConfiguration private constructor(builder: Builder) {
    /**
     * The container's port ranges.
     */
    public val containerPortRanges: kotlin.collections.List<ContainerPortRange>? = builder.containerPortRanges

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerPortConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerPortConfiguration(")
        append("containerPortRanges=$containerPortRanges")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is simply the list's hash, or 0 when the list is null.
        var result = containerPortRanges?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerPortConfiguration

        // A null list and an empty list are not equal here, because the comparison sets null
        // against a list object.
        if (containerPortRanges != other.containerPortRanges) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerPortConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerPortConfiguration) : this() {
            // Copies the list reference, so copy and source share one list object.
            this.containerPortRanges = x.containerPortRanges
        }

        public constructor()

        public var containerPortRanges: kotlin.collections.List<ContainerPortRange>? = null

        @PublishedApi
        internal fun build(): ContainerPortConfiguration = ContainerPortConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
