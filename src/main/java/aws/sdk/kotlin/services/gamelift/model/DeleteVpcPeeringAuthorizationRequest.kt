/*
 * Carries two optional strings, an account identifier and a peer VPC identifier, as the input for
 * deleting a VPC peering authorization. The companion invoke fills a fresh Builder from a block;
 * copy first seeds the Builder with both current values so the block changes only what it assigns.
 * toString, equals and hashCode all use both fields in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class DeleteVpcPeeringAuthorizationRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the account that you use to manage your fleet.
     */
    public val gameLiftAwsAccountId: kotlin.String? = builder.gameLiftAwsAccountId

    /**
     * A unique identifier for the VPC that you want to peer your fleet with.
     */
    public val peerVpcId: kotlin.String? = builder.peerVpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVpcPeeringAuthorizationRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteVpcPeeringAuthorizationRequest(")
        // Null values are printed as text, so an empty request renders as
        // DeleteVpcPeeringAuthorizationRequest(gameLiftAwsAccountId=null,peerVpcId=null).
        append("gameLiftAwsAccountId=$gameLiftAwsAccountId,")
        append("peerVpcId=$peerVpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameLiftAwsAccountId?.hashCode() ?: 0
        // Hashes are combined in field order with the multiplier 31 and null counted as 0; for
        // example, "a" and "b" give 31*97 + 98 = 3105.
        result = 31 * result + (peerVpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteVpcPeeringAuthorizationRequest

        // Returns false at the first field that differs, and two nulls count as equal.
        if (gameLiftAwsAccountId != other.gameLiftAwsAccountId) return false
        if (peerVpcId != other.peerVpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVpcPeeringAuthorizationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DeleteVpcPeeringAuthorizationRequest) : this() {
            // Both fields must be copied here, or copy would silently reset a field to null.
            this.gameLiftAwsAccountId = x.gameLiftAwsAccountId
            this.peerVpcId = x.peerVpcId
        }

        public constructor()

        public var gameLiftAwsAccountId: kotlin.String? = null

        public var peerVpcId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteVpcPeeringAuthorizationRequest = DeleteVpcPeeringAuthorizationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
