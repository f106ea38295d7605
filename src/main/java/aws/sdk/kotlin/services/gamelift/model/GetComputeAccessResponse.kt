package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class GetComputeAccessResponse private constructor(builder: Builder) {
    /**
     * The ARN that is assigned to the compute resource.
     */
    public val computeArn: kotlin.String? = builder.computeArn

    /**
     * The identifier of the compute resource to be accessed.
     */
    public val computeName: kotlin.String? = builder.computeName

    /**
     * A set of temporary credentials for access to the compute resource.
     */
    public val credentials: aws.sdk.kotlin.services.gamelift.model.AwsCredentials? = builder.credentials

    /**
     * The ARN that is assigned to the fleet that holds the compute resource.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * The ID of the fleet that holds the compute resource to be accessed.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetComputeAccessResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GetComputeAccessResponse(")
        append("computeArn=$computeArn,")
        append("computeName=$computeName,")
        append("credentials=$credentials,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = computeArn?.hashCode() ?: 0
        result = 31 * result + (computeName?.hashCode() ?: 0)
        result = 31 * result + (credentials?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetComputeAccessResponse

        if (computeArn != other.computeArn) return false
        if (computeName != other.computeName) return false
        if (credentials != other.credentials) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetComputeAccessResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GetComputeAccessResponse) : this() {
            this.computeArn = x.computeArn
            this.computeName = x.computeName
            this.credentials = x.credentials
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
        }

        public constructor()

        public var computeArn: kotlin.String? = null

        public var computeName: kotlin.String? = null

        public var credentials: aws.sdk.kotlin.services.gamelift.model.AwsCredentials? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetComputeAccessResponse = GetComputeAccessResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
