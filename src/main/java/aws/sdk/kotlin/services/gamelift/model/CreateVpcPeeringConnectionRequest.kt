package aws.sdk.kotlin.services.gamelift.model

/**
 * Represents the input for a request operation.
 * @param fleetId A unique identifier for the fleet you want to use with the VPC peering connection.
 * @param peerVpcAwsAccountId A unique identifier for the Amazon Web Services account with the VPC that you want to peer your fleet with.
 * @param peerVpcId A unique identifier for the VPC that you want to peer your fleet with.
 */
class CreateVpcPeeringConnectionRequest private constructor(builder: Builder) {
    val fleetId: kotlin.String? = builder.fleetId
    val peerVpcAwsAccountId: kotlin.String? = builder.peerVpcAwsAccountId
    val peerVpcId: kotlin.String? = builder.peerVpcId

    companion object {
        /**
         * Lets callers write CreateVpcPeeringConnectionRequest { fleetId = ... }. Any field the
         * block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVpcPeeringConnectionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateVpcPeeringConnectionRequest(")
        append("fleetId=$fleetId,")
        append("peerVpcAwsAccountId=$peerVpcAwsAccountId,")
        append("peerVpcId=$peerVpcId")
        append(")")
    }

    /**
     * Combines the three fields as 31*(31*h(fleetId) + h(peerVpcAwsAccountId)) + h(peerVpcId),
     * where a null field counts as 0, so all-null gives 0. Keep the same fields as equals so that
     * equal requests hash equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (peerVpcAwsAccountId?.hashCode() ?: 0)
        result = 31 * result + (peerVpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, not merely an instance check.
        if (other == null || this::class != other::class) return false

        other as CreateVpcPeeringConnectionRequest

        if (fleetId != other.fleetId) return false
        if (peerVpcAwsAccountId != other.peerVpcAwsAccountId) return false
        if (peerVpcId != other.peerVpcId) return false

        return true
    }

    /**
     * Starts from this request's values, so the block changes only what it assigns. This request
     * keeps its values because its fields are vals.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateVpcPeeringConnectionRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var fleetId: kotlin.String? = null
        var peerVpcAwsAccountId: kotlin.String? = null
        var peerVpcId: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call this internal constructor after
        // inlining.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateVpcPeeringConnectionRequest) : this() {
            this.fleetId = x.fleetId
            this.peerVpcAwsAccountId = x.peerVpcAwsAccountId
            this.peerVpcId = x.peerVpcId
        }

        @PublishedApi
        internal fun build(): CreateVpcPeeringConnectionRequest = CreateVpcPeeringConnectionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
