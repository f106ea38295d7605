/*
 * Holds one container environment variable as an immutable name and value pair, built through a
 * mutable Builder. Instances come from the companion invoke or from copy, and both fill a Builder
 * with a lambda and call build. The private constructor reads each field from that Builder once.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An environment variable set in a container.
 */
public class ContainerEnvironment private constructor(builder: Builder) {
    /**
     * The variable's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The variable's value.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerEnvironment = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerEnvironment(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the field hashes as 31 * nameHash + valueHash, with a null field counting as 0,
        // so an object with both fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerEnvironment

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Seeds a Builder with this object's fields, applies the block, and builds a new instance; the
     * default empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerEnvironment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerEnvironment) : this() {
            this.name = x.name
            this.value = x.value
        }

        public constructor()

        public var name: kotlin.String? = null

        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): ContainerEnvironment = ContainerEnvironment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
