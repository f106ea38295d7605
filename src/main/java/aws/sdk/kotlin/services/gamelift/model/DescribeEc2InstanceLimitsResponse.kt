/*
 * Wraps an optional list of per-type and per-location instance limits. The companion invoke and
 * copy build it through the Builder, and equals and hashCode follow the List contract, comparing
 * elements in order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The account's instance limits.
 */
public class DescribeEc2InstanceLimitsResponse private constructor(builder: Builder) {
    /**
     * The limit of each instance type and location.
     */
    public val ec2InstanceLimits: kotlin.collections.List<Ec2InstanceLimit>? = builder.ec2InstanceLimits

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEc2InstanceLimitsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeEc2InstanceLimitsResponse(")
        append("ec2InstanceLimits=$ec2InstanceLimits")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the list's element-based hash, or 0 for null; an empty list hashes to 1 under the
        // List contract, so an empty list and no list hash differently.
        var result = ec2InstanceLimits?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeEc2InstanceLimitsResponse

        // Lists are equal only when they have the same size and equal elements in the same order,
        // and an empty list does not equal null.
        if (ec2InstanceLimits != other.ec2InstanceLimits) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEc2InstanceLimitsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeEc2InstanceLimitsResponse) : this() {
            // Copies the list reference, not its elements, so the copy and the original share one
            // list object.
            this.ec2InstanceLimits = x.ec2InstanceLimits
        }

        public constructor()

        public var ec2InstanceLimits: kotlin.collections.List<Ec2InstanceLimit>? = null

        @PublishedApi
        internal fun build(): DescribeEc2InstanceLimitsResponse = DescribeEc2InstanceLimitsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
