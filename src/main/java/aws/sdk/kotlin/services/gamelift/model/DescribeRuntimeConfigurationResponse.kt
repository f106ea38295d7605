/*
 * Holds one optional RuntimeConfiguration describing how a fleet launches server processes. The
 * value is built once from Builder and cannot change afterwards.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A fleet's runtime configuration.
 */
public class DescribeRuntimeConfigurationResponse private constructor(builder: Builder) {
    /**
     * How server processes are launched.
     */
    public val runtimeConfiguration: RuntimeConfiguration? = builder.runtimeConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeRuntimeConfigurationResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeRuntimeConfigurationResponse(")
        // The nested value is printed with its own toString, so this output is only as detailed as
        // RuntimeConfiguration makes it.
        append("runtimeConfiguration=$runtimeConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Relies on RuntimeConfiguration's hashCode, which has to agree with its equals for this
        // class's equality and hashing to stay consistent.
        var result = runtimeConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeRuntimeConfigurationResponse

        if (runtimeConfiguration != other.runtimeConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeRuntimeConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Called by copy. The new Builder starts from the existing configuration object, which is
        // shared rather than duplicated.
        @PublishedApi
        internal constructor(x: DescribeRuntimeConfigurationResponse) : this() {
            this.runtimeConfiguration = x.runtimeConfiguration
        }

        public constructor()

        // Defaults to null, so a response built from an untouched Builder has no configuration.
        public var runtimeConfiguration: RuntimeConfiguration? = null

        @PublishedApi
        internal fun build(): DescribeRuntimeConfigurationResponse = DescribeRuntimeConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
