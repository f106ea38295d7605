/*
 * Represents the request for the account's instance limits as a value with no fields. Instances
 * come from an empty Builder through invoke or copy, and every instance is equal to every other
 * one.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the instance limits of the account.
 */
public class DescribeEc2InstanceLimitsRequest private constructor(builder: Builder) {
    public companion object {
        /**
         * Whatever block is given, the result equals DescribeEc2InstanceLimitsRequest { }, because
         * the Builder has nothing to set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEc2InstanceLimitsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeEc2InstanceLimitsRequest(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    /**
     * The Builder ignores the source instance, so the copy is a new empty request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEc2InstanceLimitsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: DescribeEc2InstanceLimitsRequest) : this()

        public constructor()

        @PublishedApi
        internal fun build(): DescribeEc2InstanceLimitsRequest = DescribeEc2InstanceLimitsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
