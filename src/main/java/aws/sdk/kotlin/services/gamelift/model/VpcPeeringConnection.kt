package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a peering connection between a VPC on one of your accounts and the VPC for your fleets.
 */
public class VpcPeeringConnection private constructor(builder: Builder) {
    /**
     * The ARN associated with the fleet that is in the VPC peering connection.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * A unique identifier for the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * A unique identifier for the VPC that contains the fleet.
     */
    public val gameLiftVpcId: kotlin.String? = builder.gameLiftVpcId

    /**
     * CIDR block of IPv4 addresses assigned to the VPC peering connection.
     */
    public val ipv4CidrBlock: kotlin.String? = builder.ipv4CidrBlock

    /**
     * A unique identifier for the VPC that you want to peer your fleet with.
     */
    public val peerVpcId: kotlin.String? = builder.peerVpcId

    /**
     * The status information about the connection.
     */
    public val status: VpcPeeringConnectionStatus? = builder.status

    /**
     * A unique identifier that is automatically assigned to the connection record.
     */
    public val vpcPeeringConnectionId: kotlin.String? = builder.vpcPeeringConnectionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcPeeringConnection = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("VpcPeeringConnection(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("gameLiftVpcId=$gameLiftVpcId,")
        append("ipv4CidrBlock=$ipv4CidrBlock,")
        append("peerVpcId=$peerVpcId,")
        append("status=$status,")
        append("vpcPeeringConnectionId=$vpcPeeringConnectionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (gameLiftVpcId?.hashCode() ?: 0)
        result = 31 * result + (ipv4CidrBlock?.hashCode() ?: 0)
        result = 31 * result + (peerVpcId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (vpcPeeringConnectionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VpcPeeringConnection

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (gameLiftVpcId != other.gameLiftVpcId) return false
        if (ipv4CidrBlock != other.ipv4CidrBlock) return false
        if (peerVpcId != other.peerVpcId) return false
        if (status != other.status) return false
        if (vpcPeeringConnectionId != other.vpcPeeringConnectionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcPeeringConnection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: VpcPeeringConnection) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.gameLiftVpcId = x.gameLiftVpcId
            this.ipv4CidrBlock = x.ipv4CidrBlock
            this.peerVpcId = x.peerVpcId
            this.status = x.status
            this.vpcPeeringConnectionId = x.vpcPeeringConnectionId
        }

        public constructor()

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var gameLiftVpcId: kotlin.String? = null

        public var ipv4CidrBlock: kotlin.String? = null

        public var peerVpcId: kotlin.String? = null

        public var status: VpcPeeringConnectionStatus? = null

        public var vpcPeeringConnectionId: kotlin.String? = null

        @PublishedApi
        internal fun build(): VpcPeeringConnection = VpcPeeringConnection(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
