/*
 * Wraps a fleet's runtime configuration as one nullable, read-only value taken from a Builder. It
 * is built either from scratch via the companion invoke or from an existing instance via copy, and
 * equality, hashing and printing are all based on that field.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A fleet's new runtime configuration.
 */
public class UpdateRuntimeConfigurationResponse private constructor(builder: Builder) {
    /**
     * How server processes are launched.
     */
    public val runtimeConfiguration: RuntimeConfiguration? = builder.runtimeConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRuntimeConfigurationResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateRuntimeConfigurationResponse(")
        append("runtimeConfiguration=$runtimeConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Just the field's hash, or 0 when no configuration is set.
        var result = runtimeConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Both a null other and a different class give false here.
        if (javaClass != other?.javaClass) return false

        other as UpdateRuntimeConfigurationResponse

        if (runtimeConfiguration != other.runtimeConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRuntimeConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateRuntimeConfigurationResponse) : this() {
            this.runtimeConfiguration = x.runtimeConfiguration
        }

        public constructor()

        public var runtimeConfiguration: RuntimeConfiguration? = null

        // @PublishedApi lets the public inline invoke and copy call this internal function from
        // inlined code.
        @PublishedApi
        internal fun build(): UpdateRuntimeConfigurationResponse = UpdateRuntimeConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
