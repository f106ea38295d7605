/*
 * Holds one optional fleet identifier, given as a fleet ID or an ARN, for a VPC peering connection
 * lookup. It is an immutable value assembled through Builder by the companion invoke or copy.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class DescribeVpcPeeringConnectionsRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the fleet. You can use either the fleet ID or ARN value.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeVpcPeeringConnectionsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        // The identifier is printed exactly as given, so an ID and an ARN for the same fleet print
        // differently.
        append("DescribeVpcPeeringConnectionsRequest(")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other type before the cast below, so that cast cannot throw.
        if (javaClass != other?.javaClass) return false

        other as DescribeVpcPeeringConnectionsRequest

        // Strings are compared by content, so a fleet ID and an ARN naming the same fleet still
        // make two unequal requests.
        if (fleetId != other.fleetId) return false

        return true
    }

    /**
     * Leaves this request unchanged and returns a new one with the block's edits applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeVpcPeeringConnectionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeVpcPeeringConnectionsRequest) : this() {
            this.fleetId = x.fleetId
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeVpcPeeringConnectionsRequest = DescribeVpcPeeringConnectionsRequest(this)

        // Returns the Builder with fleetId as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
