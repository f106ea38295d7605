/*
 * Carries a page of scaling policies plus an optional token for the next page as an immutable
 * value built through Builder. The two properties are independent, and either one may be null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A fleet's scaling policies.
 */
public class DescribeScalingPoliciesResponse private constructor(builder: Builder) {
    /**
     * Token of the next page, if any.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The fleet's scaling policies.
     */
    public val scalingPolicies: kotlin.collections.List<ScalingPolicy>? = builder.scalingPolicies

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeScalingPoliciesResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeScalingPoliciesResponse(")
        // Properties appear in declaration order, nextToken first and then scalingPolicies, with a
        // comma only between them.
        append("nextToken=$nextToken,")
        append("scalingPolicies=$scalingPolicies")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from nextToken, so swapping the two steps would change hash values but not
        // equality. When both properties are null, the result is 31 * 0 + 0 = 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (scalingPolicies?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeScalingPoliciesResponse

        if (nextToken != other.nextToken) return false
        // Element-wise list comparison relies on ScalingPolicy's equals.
        if (scalingPolicies != other.scalingPolicies) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeScalingPoliciesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeScalingPoliciesResponse) : this() {
            this.nextToken = x.nextToken
            // Both references are carried over unchanged, so copy with an empty block yields an
            // equal response.
            this.scalingPolicies = x.scalingPolicies
        }

        public constructor()

        public var nextToken: kotlin.String? = null

        public var scalingPolicies: kotlin.collections.List<ScalingPolicy>? = null

        @PublishedApi
        internal fun build(): DescribeScalingPoliciesResponse = DescribeScalingPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
