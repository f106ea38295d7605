/*
 * Wraps the optional list of VPC peering connection records in an immutable value that is built
 * through Builder and compared by that list.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DescribeVpcPeeringConnectionsResponse private constructor(builder: Builder) {
    /**
     * A collection of VPC peering connection records that match the request.
     */
    public val vpcPeeringConnections: kotlin.collections.List<VpcPeeringConnection>? = builder.vpcPeeringConnections

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeVpcPeeringConnectionsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeVpcPeeringConnectionsResponse(")
        // Renders the list with each record's own toString.
        append("vpcPeeringConnections=$vpcPeeringConnections")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The order of records in the list affects the hash.
        var result = vpcPeeringConnections?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeVpcPeeringConnectionsResponse

        // A null list never equals an empty one. Non-null lists must match element by element in
        // order.
        if (vpcPeeringConnections != other.vpcPeeringConnections) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeVpcPeeringConnectionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeVpcPeeringConnectionsResponse) : this() {
            // The new Builder shares the original list object rather than copying it.
            this.vpcPeeringConnections = x.vpcPeeringConnections
        }

        public constructor()

        public var vpcPeeringConnections: kotlin.collections.List<VpcPeeringConnection>? = null

        // Nothing is validated here, so a response can be built with vpcPeeringConnections left
        // null.
        @PublishedApi
        internal fun build(): DescribeVpcPeeringConnectionsResponse = DescribeVpcPeeringConnectionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
