/*
 * Carries one VPC peering authorization as five nullable values: two Instant timestamps and three
 * string identifiers. Instances come only from a Builder, through the companion invoke or copy,
 * and both apply a configuration block before build. equals and hashCode cover all five fields in
 * declaration order, so two authorizations are equal only when every timestamp and identifier
 * matches, with null equal only to null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents an authorization for a VPC peering connection.
 */
public class VpcPeeringAuthorization private constructor(builder: Builder) {
    /**
     * Time stamp indicating when this authorization was issued.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * Time stamp indicating when this authorization expires.
     */
    public val expirationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.expirationTime

    /**
     * A unique identifier for the account that you use to manage your fleet.
     */
    public val gameLiftAwsAccountId: kotlin.String? = builder.gameLiftAwsAccountId

    /**
     * The account that owns the VPC to peer with.
     */
    public val peerVpcAwsAccountId: kotlin.String? = builder.peerVpcAwsAccountId

    /**
     * A unique identifier for the VPC that you want to peer your fleet with.
     */
    public val peerVpcId: kotlin.String? = builder.peerVpcId

    public companion object {
        /**
         * Every field defaults to null, so an authorization built from an empty block has no
         * timestamps or identifiers.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcPeeringAuthorization = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("VpcPeeringAuthorization(")
        append("creationTime=$creationTime,")
        append("expirationTime=$expirationTime,")
        append("gameLiftAwsAccountId=$gameLiftAwsAccountId,")
        append("peerVpcAwsAccountId=$peerVpcAwsAccountId,")
        append("peerVpcId=$peerVpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from creationTime and multiplies by 31 before adding each later field, with null
        // counting as 0; if only peerVpcId is set, the result is just its hash, because the
        // earlier zeros stay zero.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + (gameLiftAwsAccountId?.hashCode() ?: 0)
        result = 31 * result + (peerVpcAwsAccountId?.hashCode() ?: 0)
        result = 31 * result + (peerVpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or an object of any other class returns false, so the cast below only runs
        // on a VpcPeeringAuthorization.
        if (javaClass != other?.javaClass) return false

        other as VpcPeeringAuthorization

        // The Instant fields compare through Instant's own equals, and the first field that
        // differs ends the check.
        if (creationTime != other.creationTime) return false
        if (expirationTime != other.expirationTime) return false
        if (gameLiftAwsAccountId != other.gameLiftAwsAccountId) return false
        if (peerVpcAwsAccountId != other.peerVpcAwsAccountId) return false
        if (peerVpcId != other.peerVpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcPeeringAuthorization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: VpcPeeringAuthorization) : this() {
            this.creationTime = x.creationTime
            this.expirationTime = x.expirationTime
            this.gameLiftAwsAccountId = x.gameLiftAwsAccountId
            this.peerVpcAwsAccountId = x.peerVpcAwsAccountId
            this.peerVpcId = x.peerVpcId
        }

        public constructor()

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var expirationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var gameLiftAwsAccountId: kotlin.String? = null

        public var peerVpcAwsAccountId: kotlin.String? = null

        public var peerVpcId: kotlin.String? = null

        @PublishedApi
        internal fun build(): VpcPeeringAuthorization = VpcPeeringAuthorization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
