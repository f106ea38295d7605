/*
 * Holds the optional list of VPC peering authorizations as an immutable value. The list is set
 * once through Builder, and copy and the companion invoke both produce new instances through
 * build.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DescribeVpcPeeringAuthorizationsResponse private constructor(builder: Builder) {
    /**
     * A collection of objects that describe all valid VPC peering operations for the current account.
     */
    public val vpcPeeringAuthorizations: kotlin.collections.List<VpcPeeringAuthorization>? = builder.vpcPeeringAuthorizations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeVpcPeeringAuthorizationsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeVpcPeeringAuthorizationsResponse(")
        // The list is printed in bracket form using each authorization's toString, or as null when
        // it is absent.
        append("vpcPeeringAuthorizations=$vpcPeeringAuthorizations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while any non-null list uses the standard order-sensitive list
        // hash.
        var result = vpcPeeringAuthorizations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeVpcPeeringAuthorizationsResponse

        // Authorizations are compared pairwise in order, so equal content in a different order
        // makes the responses unequal.
        if (vpcPeeringAuthorizations != other.vpcPeeringAuthorizations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeVpcPeeringAuthorizationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeVpcPeeringAuthorizationsResponse) : this() {
            // Carries over the same list reference, so copy { } returns an equal response that
            // shares its list with the original.
            this.vpcPeeringAuthorizations = x.vpcPeeringAuthorizations
        }

        public constructor()

        public var vpcPeeringAuthorizations: kotlin.collections.List<VpcPeeringAuthorization>? = null

        // Reads vpcPeeringAuthorizations from this Builder once, inside the private constructor.
        @PublishedApi
        internal fun build(): DescribeVpcPeeringAuthorizationsResponse = DescribeVpcPeeringAuthorizationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
