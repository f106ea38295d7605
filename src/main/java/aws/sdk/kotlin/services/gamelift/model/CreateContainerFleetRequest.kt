/*
 * Gathers the sixteen optional settings of a container-fleet creation call into one immutable
 * request. A caller sets values on the mutable Builder inside a lambda given to the companion
 * invoke or to copy. build() then passes the Builder to the private constructor, which reads each
 * field once. equals, hashCode and toString visit all sixteen fields in declaration order, and
 * nested setting objects take part through their own equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a container fleet.
 */
public class CreateContainerFleetRequest private constructor(builder: Builder) {
    /**
     * The pricing scheme of the fleet.
     */
    public val billingType: ContainerFleetBillingType? = builder.billingType

    /**
     * The fleet's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The ARN of the role the fleet uses.
     */
    public val fleetRoleArn: kotlin.String? = builder.fleetRoleArn

    /**
     * The container group definition of the game servers.
     */
    public val gameServerContainerGroupDefinitionName: kotlin.String? = builder.gameServerContainerGroupDefinitionName

    /**
     * How many game server container groups run on each instance.
     */
    public val gameServerContainerGroupsPerInstance: kotlin.Int? = builder.gameServerContainerGroupsPerInstance

    /**
     * The fleet's game session creation limit.
     */
    public val gameSessionCreationLimitPolicy: GameSessionCreationLimitPolicy? = builder.gameSessionCreationLimitPolicy

    /**
     * The ports reserved on each instance for connections.
     */
    public val instanceConnectionPortRange: ConnectionPortRange? = builder.instanceConnectionPortRange

    /**
     * Ports and IP ranges that may connect to the instances.
     */
    public val instanceInboundPermissions: kotlin.collections.List<IpPermission>? = builder.instanceInboundPermissions

    /**
     * The fleet's instance type.
     */
    public val instanceType: kotlin.String? = builder.instanceType

    /**
     * Further locations of the fleet.
     */
    public val locations: kotlin.collections.List<LocationConfiguration>? = builder.locations

    /**
     * How the fleet's logs are collected.
     */
    public val logConfiguration: LogConfiguration? = builder.logConfiguration

    /**
     * The metric groups the fleet belongs to.
     */
    public val metricGroups: kotlin.collections.List<kotlin.String>? = builder.metricGroups

    /**
     * The protection policy of new game sessions.
     */
    public val newGameSessionProtectionPolicy: ProtectionPolicy? = builder.newGameSessionProtectionPolicy

    /**
     * The container group definition run once on each instance.
     */
    public val perInstanceContainerGroupDefinitionName: kotlin.String? = builder.perInstanceContainerGroupDefinitionName

    /**
     * Whether the fleet uses the player gateway.
     */
    public val playerGatewayMode: PlayerGatewayMode? = builder.playerGatewayMode

    /**
     * Labels to attach to the fleet.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        /**
         * A call such as CreateContainerFleetRequest { gameServerContainerGroupsPerInstance = 2 }
         * yields a request whose other fifteen fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContainerFleetRequest = Builder().apply(block).build()
    }

    /**
     * All sixteen fields appear in declaration order. Nested objects and lists print through their
     * own toString, so the output can run long.
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateContainerFleetRequest(")
        append("billingType=$billingType,")
        append("description=$description,")
        append("fleetRoleArn=$fleetRoleArn,")
        append("gameServerContainerGroupDefinitionName=$gameServerContainerGroupDefinitionName,")
        append("gameServerContainerGroupsPerInstance=$gameServerContainerGroupsPerInstance,")
        append("gameSessionCreationLimitPolicy=$gameSessionCreationLimitPolicy,")
        append("instanceConnectionPortRange=$instanceConnectionPortRange,")
        append("instanceInboundPermissions=$instanceInboundPermissions,")
        append("instanceType=$instanceType,")
        append("locations=$locations,")
        append("logConfiguration=$logConfiguration,")
        append("metricGroups=$metricGroups,")
        append("newGameSessionProtectionPolicy=$newGameSessionProtectionPolicy,")
        append("perInstanceContainerGroupDefinitionName=$perInstanceContainerGroupDefinitionName,")
        append("playerGatewayMode=$playerGatewayMode,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0, but every later step still multiplies by 31. If only billingType
        // (hash b) and description (hash d) are set, the value after two steps is 31*b + d. The
        // fourteen remaining steps then give (31*b + d) * 31^14, wrapped to Int.
        var result = billingType?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fleetRoleArn?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupDefinitionName?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupsPerInstance?.hashCode() ?: 0)
        result = 31 * result + (gameSessionCreationLimitPolicy?.hashCode() ?: 0)
        result = 31 * result + (instanceConnectionPortRange?.hashCode() ?: 0)
        result = 31 * result + (instanceInboundPermissions?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (metricGroups?.hashCode() ?: 0)
        result = 31 * result + (newGameSessionProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (perInstanceContainerGroupDefinitionName?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayMode?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // other?.javaClass is null when other is null, so this comparison also rejects null before
        // the cast.
        if (javaClass != other?.javaClass) return false

        other as CreateContainerFleetRequest

        // The first mismatch returns false, so no later fields are examined.
        if (billingType != other.billingType) return false
        if (description != other.description) return false
        if (fleetRoleArn != other.fleetRoleArn) return false
        if (gameServerContainerGroupDefinitionName != other.gameServerContainerGroupDefinitionName) return false
        if (gameServerContainerGroupsPerInstance != other.gameServerContainerGroupsPerInstance) return false
        if (gameSessionCreationLimitPolicy != other.gameSessionCreationLimitPolicy) return false
        if (instanceConnectionPortRange != other.instanceConnectionPortRange) return false
        // The three list fields use List equality: two lists are equal only with the same size and
        // pairwise equal elements in the same order.
        if (instanceInboundPermissions != other.instanceInboundPermissions) return false
        if (instanceType != other.instanceType) return false
        if (locations != other.locations) return false
        if (logConfiguration != other.logConfiguration) return false
        if (metricGroups != other.metricGroups) return false
        if (newGameSessionProtectionPolicy != other.newGameSessionProtectionPolicy) return false
        if (perInstanceContainerGroupDefinitionName != other.perInstanceContainerGroupDefinitionName) return false
        if (playerGatewayMode != other.playerGatewayMode) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Changes made in the block reach only the new instance. For example, copy { tags = null }
     * gives a request that is identical except for a null tags field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateContainerFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Seeds all sixteen builder fields from an existing request so that copy starts from its
        // current values. Lists and nested objects are shared by reference, not duplicated.
        @PublishedApi
        internal constructor(x: CreateContainerFleetRequest) : this() {
            this.billingType = x.billingType
            this.description = x.description
            this.fleetRoleArn = x.fleetRoleArn
            this.gameServerContainerGroupDefinitionName = x.gameServerContainerGroupDefinitionName
            this.gameServerContainerGroupsPerInstance = x.gameServerContainerGroupsPerInstance
            this.gameSessionCreationLimitPolicy = x.gameSessionCreationLimitPolicy
            this.instanceConnectionPortRange = x.instanceConnectionPortRange
            this.instanceInboundPermissions = x.instanceInboundPermissions
            this.instanceType = x.instanceType
            this.locations = x.locations
            this.logConfiguration = x.logConfiguration
            this.metricGroups = x.metricGroups
            this.newGameSessionProtectionPolicy = x.newGameSessionProtectionPolicy
            this.perInstanceContainerGroupDefinitionName = x.perInstanceContainerGroupDefinitionName
            this.playerGatewayMode = x.playerGatewayMode
            this.tags = x.tags
        }

        public constructor()

        // Every builder field starts as null, and build() leaves an unset field null in the
        // request. Nothing here fills in defaults.
        public var billingType: ContainerFleetBillingType? = null

        public var description: kotlin.String? = null

        public var fleetRoleArn: kotlin.String? = null

        public var gameServerContainerGroupDefinitionName: kotlin.String? = null

        // Any Int is accepted, including zero or a negative number. This class checks no range.
        public var gameServerContainerGroupsPerInstance: kotlin.Int? = null

        public var gameSessionCreationLimitPolicy: GameSessionCreationLimitPolicy? = null

        // The port range is held as a single object, and this class's equals and hashCode defer to
        // that type's own methods.
        public var instanceConnectionPortRange: ConnectionPortRange? = null

        // Assigning a list stores that exact list, and the built request keeps the same reference.
        public var instanceInboundPermissions: kotlin.collections.List<IpPermission>? = null

        public var instanceType: kotlin.String? = null

        public var locations: kotlin.collections.List<LocationConfiguration>? = null

        public var logConfiguration: LogConfiguration? = null

        public var metricGroups: kotlin.collections.List<kotlin.String>? = null

        public var newGameSessionProtectionPolicy: ProtectionPolicy? = null

        public var perInstanceContainerGroupDefinitionName: kotlin.String? = null

        public var playerGatewayMode: PlayerGatewayMode? = null

        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateContainerFleetRequest = CreateContainerFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
