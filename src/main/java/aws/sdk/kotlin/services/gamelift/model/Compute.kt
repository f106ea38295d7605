package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A compute resource that hosts game servers.
 */
public class Compute private constructor(builder: Builder) {
    /**
     * The ARN that is assigned to a compute resource.
     */
    public val computeArn: kotlin.String? = builder.computeArn

    /**
     * A descriptive label for the compute resource.
     */
    public val computeName: kotlin.String? = builder.computeName

    /**
     * Current status of the compute.
     */
    public val computeStatus: aws.sdk.kotlin.services.gamelift.model.ComputeStatus? = builder.computeStatus

    /**
     * A set of attributes for each container in the compute.
     */
    public val containerAttributes: kotlin.collections.List<aws.sdk.kotlin.services.gamelift.model.ContainerAttribute>? = builder.containerAttributes

    /**
     * A time stamp indicating when this data object was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The DNS name of a compute resource.
     */
    public val dnsName: kotlin.String? = builder.dnsName

    /**
     * The ARN that is assigned to the fleet that the compute belongs to.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * A unique identifier for the fleet that the compute belongs to.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The endpoint of the agent that runs on the compute (the GameLiftAgentEndpoint field).
     */
    public val gameLiftAgentEndpoint: kotlin.String? = builder.gameLiftAgentEndpoint

    /**
     * The endpoint connection details of the server SDK that is installed on the compute.
     */
    public val gameLiftServiceSdkEndpoint: kotlin.String? = builder.gameLiftServiceSdkEndpoint

    /**
     * The game server container group definition for the compute.
     */
    public val gameServerContainerGroupDefinitionArn: kotlin.String? = builder.gameServerContainerGroupDefinitionArn

    /**
     * The InstanceID of the EC2 instance that is hosting the compute.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The IP address of a compute resource.
     */
    public val ipAddress: kotlin.String? = builder.ipAddress

    /**
     * The name of the custom location you added to the fleet that this compute resource resides in.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The type of operating system on the compute resource.
     */
    public val operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = builder.operatingSystem

    /**
     * The Amazon EC2 instance type that the fleet uses.
     */
    public val type: aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Compute = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("Compute(")
        append("computeArn=$computeArn,")
        append("computeName=$computeName,")
        append("computeStatus=$computeStatus,")
        append("containerAttributes=$containerAttributes,")
        append("creationTime=$creationTime,")
        append("dnsName=$dnsName,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("gameLiftAgentEndpoint=$gameLiftAgentEndpoint,")
        append("gameLiftServiceSdkEndpoint=$gameLiftServiceSdkEndpoint,")
        append("gameServerContainerGroupDefinitionArn=$gameServerContainerGroupDefinitionArn,")
        append("instanceId=$instanceId,")
        append("ipAddress=$ipAddress,")
        append("location=$location,")
        append("operatingSystem=$operatingSystem,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = computeArn?.hashCode() ?: 0
        result = 31 * result + (computeName?.hashCode() ?: 0)
        result = 31 * result + (computeStatus?.hashCode() ?: 0)
        result = 31 * result + (containerAttributes?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (dnsName?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (gameLiftAgentEndpoint?.hashCode() ?: 0)
        result = 31 * result + (gameLiftServiceSdkEndpoint?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Compute

        if (computeArn != other.computeArn) return false
        if (computeName != other.computeName) return false
        if (computeStatus != other.computeStatus) return false
        if (containerAttributes != other.containerAttributes) return false
        if (creationTime != other.creationTime) return false
        if (dnsName != other.dnsName) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (gameLiftAgentEndpoint != other.gameLiftAgentEndpoint) return false
        if (gameLiftServiceSdkEndpoint != other.gameLiftServiceSdkEndpoint) return false
        if (gameServerContainerGroupDefinitionArn != other.gameServerContainerGroupDefinitionArn) return false
        if (instanceId != other.instanceId) return false
        if (ipAddress != other.ipAddress) return false
        if (location != other.location) return false
        if (operatingSystem != other.operatingSystem) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Compute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: Compute) : this() {
            this.computeArn = x.computeArn
            this.computeName = x.computeName
            this.computeStatus = x.computeStatus
            this.containerAttributes = x.containerAttributes
            this.creationTime = x.creationTime
            this.dnsName = x.dnsName
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.gameLiftAgentEndpoint = x.gameLiftAgentEndpoint
            this.gameLiftServiceSdkEndpoint = x.gameLiftServiceSdkEndpoint
            this.gameServerContainerGroupDefinitionArn = x.gameServerContainerGroupDefinitionArn
            this.instanceId = x.instanceId
            this.ipAddress = x.ipAddress
            this.location = x.location
            this.operatingSystem = x.operatingSystem
            this.type = x.type
        }

        public constructor()

        public var computeArn: kotlin.String? = null

        public var computeName: kotlin.String? = null

        public var computeStatus: aws.sdk.kotlin.services.gamelift.model.ComputeStatus? = null

        public var containerAttributes: kotlin.collections.List<aws.sdk.kotlin.services.gamelift.model.ContainerAttribute>? = null

        public var creationTime: Instant? = null

        public var dnsName: kotlin.String? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var gameLiftAgentEndpoint: kotlin.String? = null

        public var gameLiftServiceSdkEndpoint: kotlin.String? = null

        public var gameServerContainerGroupDefinitionArn: kotlin.String? = null

        public var instanceId: kotlin.String? = null

        public var ipAddress: kotlin.String? = null

        public var location: kotlin.String? = null

        public var operatingSystem: aws.sdk.kotlin.services.gamelift.model.OperatingSystem? = null

        public var type: aws.sdk.kotlin.services.gamelift.model.Ec2InstanceType? = null

        @PublishedApi
        internal fun build(): Compute = Compute(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
