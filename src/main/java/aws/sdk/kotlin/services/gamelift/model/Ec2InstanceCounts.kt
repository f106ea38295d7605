package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Current status of Amazon EC2 instances for an Amazon GameLift fleet.
 */
public class Ec2InstanceCounts private constructor(builder: Builder) {
    /**
     * Number of instances in `ACTIVE` status.
     */
    public val active: kotlin.Int? = builder.active

    /**
     * Desired number of instances.
     */
    public val desired: kotlin.Int? = builder.desired

    /**
     * Number of active instances that are not currently hosting a game session.
     */
    public val idle: kotlin.Int? = builder.idle

    /**
     * Maximum value allowed for the fleet's instance count.
     */
    public val maximum: kotlin.Int? = builder.maximum

    /**
     * Minimum value allowed for the fleet's instance count.
     */
    public val minimum: kotlin.Int? = builder.minimum

    /**
     * Number of instances in `PENDING` status.
     */
    public val pending: kotlin.Int? = builder.pending

    /**
     * Number of instances that are in the process of terminating.
     */
    public val terminating: kotlin.Int? = builder.terminating

    /**
     * Builder for [Ec2InstanceCounts]
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Number of instances in `ACTIVE` status.
         */
        public var active: kotlin.Int? = null

        /**
         * Desired number of instances.
         */
        public var desired: kotlin.Int? = null

        /**
         * Number of active instances that are not currently hosting a game session.
         */
        public var idle: kotlin.Int? = null

        /**
         * Maximum value allowed for the fleet's instance count.
         */
        public var maximum: kotlin.Int? = null

        /**
         * Minimum value allowed for the fleet's instance count.
         */
        public var minimum: kotlin.Int? = null

        /**
         * Number of instances in `PENDING` status.
         */
        public var pending: kotlin.Int? = null

        /**
         * Number of instances that are in the process of terminating.
         */
        public var terminating: kotlin.Int? = null

        /**
         * Copies every field so copy starts from the current values. A new field must be added
         * here and in equals, hashCode and toString.
         */
        @PublishedApi
        internal constructor(x: Ec2InstanceCounts) : this() {
            this.active = x.active
            this.desired = x.desired
            this.idle = x.idle
            this.maximum = x.maximum
            this.minimum = x.minimum
            this.pending = x.pending
            this.terminating = x.terminating
        }

        /**
         * Nothing is checked on build, so any or all of the seven counts may be null.
         */
        @PublishedApi
        internal fun build(): Ec2InstanceCounts = Ec2InstanceCounts(this)

        /**
         * Returns the builder unchanged; counts left null stay null.
         */
        internal fun correctErrors(): Builder = this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ec2InstanceCounts

        // Nullable Int comparison: an unset count equals only another unset count, never 0.
        if (active != other.active) return false
        if (desired != other.desired) return false
        if (idle != other.idle) return false
        if (maximum != other.maximum) return false
        if (minimum != other.minimum) return false
        if (pending != other.pending) return false
        if (terminating != other.terminating) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Each count hashes as its own value and null as 0. Example: active=2, desired=3, rest
        // null gives 2, 65, 2015, 62465, 1936415, 60028865, 1860894815. Larger counts wrap around
        // Int without error.
        var result = active ?: 0
        result = 31 * result + (desired ?: 0)
        result = 31 * result + (idle ?: 0)
        result = 31 * result + (maximum ?: 0)
        result = 31 * result + (minimum ?: 0)
        result = 31 * result + (pending ?: 0)
        result = 31 * result + (terminating ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("Ec2InstanceCounts(")
        append("active=$active,")
        append("desired=$desired,")
        append("idle=$idle,")
        append("maximum=$maximum,")
        append("minimum=$minimum,")
        append("pending=$pending,")
        append("terminating=$terminating")
        append(")")
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Ec2InstanceCounts = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Ec2InstanceCounts = Builder().apply(block).build()
    }
}
