package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents the returned data in response to a request operation.
 */
public class GetComputeAuthTokenResponse private constructor(builder: Builder) {
    /**
     * A valid temporary authentication token.
     */
    public val authToken: kotlin.String? = builder.authToken

    /**
     * The ARN that is assigned to the requested compute resource.
     */
    public val computeArn: kotlin.String? = builder.computeArn

    /**
     * The name of the compute resource that the authentication token is issued to.
     */
    public val computeName: kotlin.String? = builder.computeName

    /**
     * The amount of time until the authentication token is no longer valid.
     */
    public val expirationTimestamp: Instant? = builder.expirationTimestamp

    /**
     * The ARN that is assigned to the fleet that the compute is registered to.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * A unique identifier for the fleet that the compute is registered to.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetComputeAuthTokenResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GetComputeAuthTokenResponse(")
        append("authToken=$authToken,")
        append("computeArn=$computeArn,")
        append("computeName=$computeName,")
        append("expirationTimestamp=$expirationTimestamp,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authToken?.hashCode() ?: 0
        result = 31 * result + (computeArn?.hashCode() ?: 0)
        result = 31 * result + (computeName?.hashCode() ?: 0)
        result = 31 * result + (expirationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetComputeAuthTokenResponse

        if (authToken != other.authToken) return false
        if (computeArn != other.computeArn) return false
        if (computeName != other.computeName) return false
        if (expirationTimestamp != other.expirationTimestamp) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetComputeAuthTokenResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GetComputeAuthTokenResponse) : this() {
            this.authToken = x.authToken
            this.computeArn = x.computeArn
            this.computeName = x.computeName
            this.expirationTimestamp = x.expirationTimestamp
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
        }

        public constructor()

        public var authToken: kotlin.String? = null

        public var computeArn: kotlin.String? = null

        public var computeName: kotlin.String? = null

        public var expirationTimestamp: Instant? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetComputeAuthTokenResponse = GetComputeAuthTokenResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
