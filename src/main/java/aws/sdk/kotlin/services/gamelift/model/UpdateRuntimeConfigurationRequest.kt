/*
 * Pairs a fleet ID with a runtime configuration as two nullable, read-only values set at
 * construction from a Builder. The companion invoke fills a fresh Builder and copy fills one
 * preloaded from this instance. Both finish with build, which hands the Builder to the private
 * constructor. The same two fields drive toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to change a fleet's runtime configuration.
 */
public class UpdateRuntimeConfigurationRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * How server processes are launched.
     */
    public val runtimeConfiguration: RuntimeConfiguration? = builder.runtimeConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRuntimeConfigurationRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateRuntimeConfigurationRequest(")
        append("fleetId=$fleetId,")
        append("runtimeConfiguration=$runtimeConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the two hashes as 31 * h(fleetId) + h(runtimeConfiguration), with null as 0;
        // for example, hashes 2 and 3 give 31 * 2 + 3 = 65.
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (runtimeConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRuntimeConfigurationRequest

        if (fleetId != other.fleetId) return false
        if (runtimeConfiguration != other.runtimeConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRuntimeConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateRuntimeConfigurationRequest) : this() {
            // Assigns the runtimeConfiguration reference, so the copy and the original hold the
            // same configuration object.
            this.fleetId = x.fleetId
            this.runtimeConfiguration = x.runtimeConfiguration
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var runtimeConfiguration: RuntimeConfiguration? = null

        @PublishedApi
        internal fun build(): UpdateRuntimeConfigurationRequest = UpdateRuntimeConfigurationRequest(this)

        // Returns the same Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
