/*
 * Holds a container health check setting as an immutable object: a command list plus four Int
 * timing values, all nullable. The companion invoke and copy build it through Builder. equals,
 * hashCode and toString all cover the five fields in the order command, interval, retries,
 * startPeriod, timeout.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a container's health is checked.
 */
public class ContainerHealthCheck private constructor(builder: Builder) {
    /**
     * The command that checks the container's health.
     */
    public val command: kotlin.collections.List<kotlin.String>? = builder.command

    /**
     * Seconds between checks.
     */
    public val interval: kotlin.Int? = builder.interval

    /**
     * Failed checks before the container counts as unhealthy.
     */
    public val retries: kotlin.Int? = builder.retries

    /**
     * Seconds after start before failed checks count.
     */
    public val startPeriod: kotlin.Int? = builder.startPeriod

    /**
     * Seconds a check may take.
     */
    public val timeout: kotlin.Int? = builder.timeout

    public companion object {
        /**
         * Runs the block on a fresh Builder, so any omitted field stays null rather than taking a
         * default.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerHealthCheck = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerHealthCheck(")
        append("command=$command,")
        append("interval=$interval,")
        append("retries=$retries,")
        append("startPeriod=$startPeriod,")
        append("timeout=$timeout")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. With command null, interval 30, retries 3, startPeriod 0
        // and timeout 5, the steps give 0, 30, 933, 28923 and finally 896618.
        var result = command?.hashCode() ?: 0
        result = 31 * result + (interval?.hashCode() ?: 0)
        result = 31 * result + (retries?.hashCode() ?: 0)
        result = 31 * result + (startPeriod?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ContainerHealthCheck

        // Lists compare by content in order, so a command holding the same strings in another
        // order is not equal.
        if (command != other.command) return false
        if (interval != other.interval) return false
        if (retries != other.retries) return false
        if (startPeriod != other.startPeriod) return false
        if (timeout != other.timeout) return false

        return true
    }

    /**
     * copy { timeout = 10 } keeps the other four fields and the same command list object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerHealthCheck = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerHealthCheck) : this() {
            this.command = x.command
            this.interval = x.interval
            this.retries = x.retries
            this.startPeriod = x.startPeriod
            this.timeout = x.timeout
        }

        public constructor()

        public var command: kotlin.collections.List<kotlin.String>? = null

        public var interval: kotlin.Int? = null

        public var retries: kotlin.Int? = null

        public var startPeriod: kotlin.Int? = null

        public var timeout: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ContainerHealthCheck = ContainerHealthCheck(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
