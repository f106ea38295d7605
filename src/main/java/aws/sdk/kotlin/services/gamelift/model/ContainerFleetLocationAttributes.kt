/*
 * Defines a container fleet location value that carries no fields, created through the companion
 * invoke or through copy via its Builder. Because it has no state, every instance prints the same
 * text and any two instances compare equal.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings and status of a container fleet in one location.
 */
public class ContainerFleetLocationAttributes private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerFleetLocationAttributes = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerFleetLocationAttributes(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the class's hash, so every instance shares one hash code, which matches equals
        // treating any two instances as equal.
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerFleetLocationAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // copy calls this constructor, but with no fields to carry over, nothing is read from the
        // source.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: ContainerFleetLocationAttributes) : this()

        public constructor()

        @PublishedApi
        internal fun build(): ContainerFleetLocationAttributes = ContainerFleetLocationAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
