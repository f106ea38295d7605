package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A collection of computing resources used to host your container game servers. For more information about managing
 * container fleets, see [Setting up Amazon GameLift fleets](https://docs.aws.amazon.com/gamelift/latest/developerguide/fleets-creating.html).
 */
public class ContainerFleet private constructor(builder: Builder) {
    /**
     * The pricing scheme used for billing charged for using the fleet.
     */
    public val billingType: ContainerFleetBillingType? = builder.billingType

    /**
     * A time stamp indicating when this data object was created. Format is a number expressed in Unix time as
     * milliseconds (for example "1469498468.057").
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * Details about the current fleet deployment.
     */
    public val deploymentDetails: DeploymentDetails? = builder.deploymentDetails

    /**
     * A description for the container fleet.
     */
    public val description: String? = builder.description

    /**
     * A unique identifier ARN that is assigned to a container fleet resource and uniquely identifies it. ARNs are unique
     * across all Regions. Format is
     * `arn:aws:gamelift:<region>::containerfleet/<fleet ID>`. In a GameLift container fleet ARN, the
     * resource ID matches the *ContainerFleetId* value.
     */
    public val fleetArn: String? = builder.fleetArn

    /**
     * A unique identifier for the container fleet.
     */
    public val fleetId: String? = builder.fleetId

    /**
     * An AWS Identity and Access Management (IAM) role that is assigned to the container fleet. This role gives container
     * fleet processes access to other AWS resources. Amazon GameLift uses this role to manage game server containers,
     * including accessing container images in Amazon ECR.
     */
    public val fleetRoleArn: String? = builder.fleetRoleArn

    /**
     * The ARN for the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
     * assigned to this container fleet.
     */
    public val gameServerContainerGroupDefinitionArn: String? = builder.gameServerContainerGroupDefinitionArn

    /**
     * The unique identifier for the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
     * assigned to this container fleet.
     */
    public val gameServerContainerGroupDefinitionName: String? = builder.gameServerContainerGroupDefinitionName

    /**
     * The number of game server container groups on each fleet instance.
     */
    public val gameServerContainerGroupsPerInstance: Int? = builder.gameServerContainerGroupsPerInstance

    /**
     * A policy that limits the number of game sessions that each individual player can create.
     */
    public val gameSessionCreationLimitPolicy: GameSessionCreationLimitPolicy? = builder.gameSessionCreationLimitPolicy

    /**
     * The port number range reserved on each instance for DNAT mapping based on container ports.
     */
    public val instanceConnectionPortRange: ConnectionPortRange? = builder.instanceConnectionPortRange

    /**
     * The IP address ranges and port settings that allow inbound traffic to the fleet's instances.
     */
    public val instanceInboundPermissions: List<IpPermission>? = builder.instanceInboundPermissions

    /**
     * The Amazon EC2 instance type used for the instances in the fleet.
     */
    public val instanceType: String? = builder.instanceType

    /**
     * Information about the fleet's remote locations.
     */
    public val locationAttributes: List<ContainerFleetLocationAttributes>? = builder.locationAttributes

    /**
     * The log collection settings for the fleet.
     */
    public val logConfiguration: LogConfiguration? = builder.logConfiguration

    /**
     * The maximum number of container groups that can be deployed simultaneously on a single game server container fleet
     * instance.
     */
    public val maximumGameServerContainerGroupsPerInstance: Int? = builder.maximumGameServerContainerGroupsPerInstance

    /**
     * The names of metric groups that this container fleet belongs to. A metric group is used to aggregate the metrics
     * for multiple fleets.
     */
    public val metricGroups: List<String>? = builder.metricGroups

    /**
     * The protection policy applied to new game sessions on the fleet.
     */
    public val newGameSessionProtectionPolicy: ProtectionPolicy? = builder.newGameSessionProtectionPolicy

    /**
     * The ARN of the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
     * used as the fleet's per-instance container group.
     */
    public val perInstanceContainerGroupDefinitionArn: String? = builder.perInstanceContainerGroupDefinitionArn

    /**
     * The unique identifier for the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
     * used as the fleet's per-instance container group.
     */
    public val perInstanceContainerGroupDefinitionName: String? = builder.perInstanceContainerGroupDefinitionName

    /**
     * The player gateway mode of the fleet.
     */
    public val playerGatewayMode: PlayerGatewayMode? = builder.playerGatewayMode

    /**
     * The current status of the container fleet.
     */
    public val status: ContainerFleetStatus? = builder.status

    /**
     * Prints every property, nulls included, in declaration order. No field is masked, so role
     * ARNs and descriptions show up wherever this string is logged.
     */
    override fun toString(): String = buildString {
        append("ContainerFleet(")
        append("billingType=$billingType,")
        append("creationTime=$creationTime,")
        append("deploymentDetails=$deploymentDetails,")
        append("description=$description,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("fleetRoleArn=$fleetRoleArn,")
        append("gameServerContainerGroupDefinitionArn=$gameServerContainerGroupDefinitionArn,")
        append("gameServerContainerGroupDefinitionName=$gameServerContainerGroupDefinitionName,")
        append("gameServerContainerGroupsPerInstance=$gameServerContainerGroupsPerInstance,")
        append("gameSessionCreationLimitPolicy=$gameSessionCreationLimitPolicy,")
        append("instanceConnectionPortRange=$instanceConnectionPortRange,")
        append("instanceInboundPermissions=$instanceInboundPermissions,")
        append("instanceType=$instanceType,")
        append("locationAttributes=$locationAttributes,")
        append("logConfiguration=$logConfiguration,")
        append("maximumGameServerContainerGroupsPerInstance=$maximumGameServerContainerGroupsPerInstance,")
        append("metricGroups=$metricGroups,")
        append("newGameSessionProtectionPolicy=$newGameSessionProtectionPolicy,")
        append("perInstanceContainerGroupDefinitionArn=$perInstanceContainerGroupDefinitionArn,")
        append("perInstanceContainerGroupDefinitionName=$perInstanceContainerGroupDefinitionName,")
        append("playerGatewayMode=$playerGatewayMode,")
        // The last field has no trailing comma, so the text ends as "status=...)".
        append("status=$status")
        append(")")
    }

    /**
     * Combines the fields in the order equals compares them, with a null field adding 0. For
     * example, if only creationTime is set and has hash h, the result is h multiplied by 31 once
     * per later field. Int arithmetic wraps on overflow, which is harmless for hashing. A new
     * field must be added here and to equals together, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        // Seeds the hash with billingType, or with 0 when it is null.
        var result = billingType?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (deploymentDetails?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (fleetRoleArn?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupDefinitionName?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupsPerInstance?.hashCode() ?: 0)
        result = 31 * result + (gameSessionCreationLimitPolicy?.hashCode() ?: 0)
        result = 31 * result + (instanceConnectionPortRange?.hashCode() ?: 0)
        result = 31 * result + (instanceInboundPermissions?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (locationAttributes?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (maximumGameServerContainerGroupsPerInstance?.hashCode() ?: 0)
        result = 31 * result + (metricGroups?.hashCode() ?: 0)
        result = 31 * result + (newGameSessionProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (perInstanceContainerGroupDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (perInstanceContainerGroupDefinitionName?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayMode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when all 23 properties are equal. Lists compare element by
     * element in order, so the same permissions in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match. Null or any other type gives false before the cast below
        // runs.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already returned for every
        // other type.
        other as ContainerFleet

        // Checks run in declaration order and stop at the first mismatch.
        if (billingType != other.billingType) return false
        if (creationTime != other.creationTime) return false
        if (deploymentDetails != other.deploymentDetails) return false
        if (description != other.description) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (fleetRoleArn != other.fleetRoleArn) return false
        if (gameServerContainerGroupDefinitionArn != other.gameServerContainerGroupDefinitionArn) return false
        if (gameServerContainerGroupDefinitionName != other.gameServerContainerGroupDefinitionName) return false
        if (gameServerContainerGroupsPerInstance != other.gameServerContainerGroupsPerInstance) return false
        if (gameSessionCreationLimitPolicy != other.gameSessionCreationLimitPolicy) return false
        if (instanceConnectionPortRange != other.instanceConnectionPortRange) return false
        if (instanceInboundPermissions != other.instanceInboundPermissions) return false
        if (instanceType != other.instanceType) return false
        if (locationAttributes != other.locationAttributes) return false
        if (logConfiguration != other.logConfiguration) return false
        if (maximumGameServerContainerGroupsPerInstance != other.maximumGameServerContainerGroupsPerInstance) return false
        if (metricGroups != other.metricGroups) return false
        if (newGameSessionProtectionPolicy != other.newGameSessionProtectionPolicy) return false
        if (perInstanceContainerGroupDefinitionArn != other.perInstanceContainerGroupDefinitionArn) return false
        if (perInstanceContainerGroupDefinitionName != other.perInstanceContainerGroupDefinitionName) return false
        if (playerGatewayMode != other.playerGatewayMode) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from a builder holding every current value, so an empty block returns an instance
     * equal to this one. The builder takes the same list and nested objects by reference, so the
     * block changes the copy only by reassigning fields, never the receiver.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ContainerFleet {
        val builder = Builder(this)
        // The block must run before build(), because the instance reads the builder's fields once,
        // in its constructor, and ignores later builder changes.
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Fields the block does not set stay null, since build() applies no defaults and no
         * checks.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ContainerFleet = Builder().apply(block).build()
    }

    /**
     * The DSL marker scopes receivers, so inside a nested block such as deploymentDetails { } this
     * builder's members cannot be reached implicitly, and fields are not set on the wrong builder
     * by accident.
     */
    @SdkDsl
    public class Builder {
        /**
         * The pricing scheme used for billing charged for using the fleet.
         */
        public var billingType: ContainerFleetBillingType? = null

        /**
         * A time stamp indicating when this data object was created. Format is a number expressed in Unix time as
         * milliseconds (for example "1469498468.057").
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Details about the current fleet deployment.
         */
        public var deploymentDetails: DeploymentDetails? = null

        /**
         * A description for the container fleet.
         */
        public var description: String? = null

        /**
         * A unique identifier ARN that is assigned to a container fleet resource and uniquely identifies it. ARNs are unique
         * across all Regions. Format is
         * `arn:aws:gamelift:<region>::containerfleet/<fleet ID>`. In a GameLift container fleet ARN, the
         * resource ID matches the *ContainerFleetId* value.
         */
        public var fleetArn: String? = null

        /**
         * A unique identifier for the container fleet.
         */
        public var fleetId: String? = null

        /**
         * An AWS Identity and Access Management (IAM) role that is assigned to the container fleet. This role gives container
         * fleet processes access to other AWS resources. Amazon GameLift uses this role to manage game server containers,
         * including accessing container images in Amazon ECR.
         */
        public var fleetRoleArn: String? = null

        /**
         * The ARN for the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
         * assigned to this container fleet.
         */
        public var gameServerContainerGroupDefinitionArn: String? = null

        /**
         * The unique identifier for the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
         * assigned to this container fleet.
         */
        public var gameServerContainerGroupDefinitionName: String? = null

        /**
         * The number of game server container groups on each fleet instance.
         */
        public var gameServerContainerGroupsPerInstance: Int? = null

        /**
         * A policy that limits the number of game sessions that each individual player can create.
         */
        public var gameSessionCreationLimitPolicy: GameSessionCreationLimitPolicy? = null

        /**
         * The port number range reserved on each instance for DNAT mapping based on container ports.
         */
        public var instanceConnectionPortRange: ConnectionPortRange? = null

        /**
         * The IP address ranges and port settings that allow inbound traffic to the fleet's instances.
         */
        public var instanceInboundPermissions: List<IpPermission>? = null

        /**
         * The Amazon EC2 instance type used for the instances in the fleet.
         */
        public var instanceType: String? = null

        /**
         * Information about the fleet's remote locations.
         */
        public var locationAttributes: List<ContainerFleetLocationAttributes>? = null

        /**
         * The log collection settings for the fleet.
         */
        public var logConfiguration: LogConfiguration? = null

        /**
         * The maximum number of container groups that can be deployed simultaneously on a single game server container fleet
         * instance.
         */
        public var maximumGameServerContainerGroupsPerInstance: Int? = null

        /**
         * The names of metric groups that this container fleet belongs to. A metric group is used to aggregate the metrics
         * for multiple fleets.
         */
        public var metricGroups: List<String>? = null

        /**
         * The protection policy applied to new game sessions on the fleet.
         */
        public var newGameSessionProtectionPolicy: ProtectionPolicy? = null

        /**
         * The ARN of the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
         * used as the fleet's per-instance container group.
         */
        public var perInstanceContainerGroupDefinitionArn: String? = null

        /**
         * The unique identifier for the [ContainerGroupDefinition resource](https://docs.aws.amazon.com/gamelift/latest/apireference/API_ContainerGroupDefinition.html)
         * used as the fleet's per-instance container group.
         */
        public var perInstanceContainerGroupDefinitionName: String? = null

        /**
         * The player gateway mode of the fleet.
         */
        public var playerGatewayMode: PlayerGatewayMode? = null

        /**
         * The current status of the container fleet.
         */
        public var status: ContainerFleetStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each field of x by reference, including the three lists. Any field added to the
         * class must also be added here, or copy() will silently reset it to null.
         */
        @PublishedApi
        internal constructor(x: ContainerFleet) : this() {
            this.billingType = x.billingType
            this.creationTime = x.creationTime
            this.deploymentDetails = x.deploymentDetails
            this.description = x.description
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.fleetRoleArn = x.fleetRoleArn
            this.gameServerContainerGroupDefinitionArn = x.gameServerContainerGroupDefinitionArn
            this.gameServerContainerGroupDefinitionName = x.gameServerContainerGroupDefinitionName
            this.gameServerContainerGroupsPerInstance = x.gameServerContainerGroupsPerInstance
            this.gameSessionCreationLimitPolicy = x.gameSessionCreationLimitPolicy
            this.instanceConnectionPortRange = x.instanceConnectionPortRange
            this.instanceInboundPermissions = x.instanceInboundPermissions
            this.instanceType = x.instanceType
            this.locationAttributes = x.locationAttributes
            this.logConfiguration = x.logConfiguration
            this.maximumGameServerContainerGroupsPerInstance = x.maximumGameServerContainerGroupsPerInstance
            this.metricGroups = x.metricGroups
            this.newGameSessionProtectionPolicy = x.newGameSessionProtectionPolicy
            this.perInstanceContainerGroupDefinitionArn = x.perInstanceContainerGroupDefinitionArn
            this.perInstanceContainerGroupDefinitionName = x.perInstanceContainerGroupDefinitionName
            this.playerGatewayMode = x.playerGatewayMode
            this.status = x.status
        }

        /**
         * Performs no validation: every property is nullable, so an empty builder yields an
         * instance with all fields null.
         */
        @PublishedApi
        internal fun build(): ContainerFleet = ContainerFleet(this)

        /**
         * Details about the current fleet deployment.
         */
        public fun deploymentDetails(block: DeploymentDetails.Builder.() -> Unit) {
            // Replaces any earlier deploymentDetails value with a new one built only from this
            // block. Calling it twice keeps just the second result, with nothing merged.
            this.deploymentDetails = DeploymentDetails.invoke(block)
        }

        /**
         * A policy that limits the number of game sessions that each individual player can create.
         */
        public fun gameSessionCreationLimitPolicy(block: GameSessionCreationLimitPolicy.Builder.() -> Unit) {
            // Like the other block setters, this overwrites the field instead of adjusting an
            // existing policy.
            this.gameSessionCreationLimitPolicy = GameSessionCreationLimitPolicy.invoke(block)
        }

        /**
         * The port number range reserved on each instance for DNAT mapping based on container ports.
         */
        public fun instanceConnectionPortRange(block: ConnectionPortRange.Builder.() -> Unit) {
            // Builds a fresh ConnectionPortRange from the block, dropping any range set before.
            this.instanceConnectionPortRange = ConnectionPortRange.invoke(block)
        }

        /**
         * The log collection settings for the fleet.
         */
        public fun logConfiguration(block: LogConfiguration.Builder.() -> Unit) {
            // Builds a fresh LogConfiguration from the block, replacing any earlier value.
            this.logConfiguration = LogConfiguration.invoke(block)
        }

        // No members of this shape need correcting before building.
        internal fun correctErrors(): Builder {
            // Returns the same builder unchanged, so callers can chain it ahead of build().
            return this
        }
    }
}
