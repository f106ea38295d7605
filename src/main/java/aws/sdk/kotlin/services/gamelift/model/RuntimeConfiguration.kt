/*
 * Models a runtime configuration with no fields, which is still created through Builder and copy
 * like the other models.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How server processes are launched and run on each instance of a fleet.
 */
public class RuntimeConfiguration private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuntimeConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("RuntimeConfiguration(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Every instance equals every other, so all of them share one hash, the class object's.
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only the class is compared, so any two RuntimeConfiguration objects are equal.
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RuntimeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: RuntimeConfiguration) : this()

        public constructor()

        @PublishedApi
        internal fun build(): RuntimeConfiguration = RuntimeConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
