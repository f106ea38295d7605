/*
 * Gathers the twenty-five optional settings of a fleet creation call into one immutable request. A
 * caller fills the mutable Builder inside a lambda given to the companion invoke or to copy.
 * build() passes that Builder to the private constructor, which reads each field once. build()
 * accepts any combination of fields, including both buildId and scriptId or neither. equals,
 * hashCode and toString all walk the twenty-five fields in declaration order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a fleet.
 */
public class CreateFleetRequest private constructor(builder: Builder) {
    /**
     * Settings of an Anywhere fleet.
     */
    public val anywhereConfiguration: AnywhereConfiguration? = builder.anywhereConfiguration

    /**
     * The identifier of the build to deploy.
     */
    public val buildId: kotlin.String? = builder.buildId

    /**
     * Whether the fleet generates a TLS certificate.
     */
    public val certificateConfiguration: CertificateConfiguration? = builder.certificateConfiguration

    /**
     * The fleet's compute type.
     */
    public val computeType: ComputeType? = builder.computeType

    /**
     * The fleet's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Ports and IP ranges that may connect to the game servers.
     */
    public val ec2InboundPermissions: kotlin.collections.List<IpPermission>? = builder.ec2InboundPermissions

    /**
     * The fleet's instance type.
     */
    public val ec2InstanceType: Ec2InstanceType? = builder.ec2InstanceType

    /**
     * Whether the fleet uses on-demand or spot instances.
     */
    public val fleetType: FleetType? = builder.fleetType

    /**
     * The ARN of the role the fleet's instances assume.
     */
    public val instanceRoleArn: kotlin.String? = builder.instanceRoleArn

    /**
     * How the instance role's credentials are provided.
     */
    public val instanceRoleCredentialsProvider: InstanceRoleCredentialsProvider? = builder.instanceRoleCredentialsProvider

    /**
     * Further locations of the fleet.
     */
    public val locations: kotlin.collections.List<LocationConfiguration>? = builder.locations

    /**
     * Paths of the fleet's log files.
     */
    public val logPaths: kotlin.collections.List<kotlin.String>? = builder.logPaths

    /**
     * The metric groups the fleet belongs to.
     */
    public val metricGroups: kotlin.collections.List<kotlin.String>? = builder.metricGroups

    /**
     * The fleet's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The protection policy of new game sessions.
     */
    public val newGameSessionProtectionPolicy: ProtectionPolicy? = builder.newGameSessionProtectionPolicy

    /**
     * The account of a VPC to peer with.
     */
    public val peerVpcAwsAccountId: kotlin.String? = builder.peerVpcAwsAccountId

    /**
     * The identifier of a VPC to peer with.
     */
    public val peerVpcId: kotlin.String? = builder.peerVpcId

    /**
     * The fleet's player gateway settings.
     */
    public val playerGatewayConfiguration: PlayerGatewayConfiguration? = builder.playerGatewayConfiguration

    /**
     * Whether the fleet uses the player gateway.
     */
    public val playerGatewayMode: PlayerGatewayMode? = builder.playerGatewayMode

    /**
     * The fleet's game session creation limit.
     */
    public val resourceCreationLimitPolicy: ResourceCreationLimitPolicy? = builder.resourceCreationLimitPolicy

    /**
     * How server processes are launched.
     */
    public val runtimeConfiguration: RuntimeConfiguration? = builder.runtimeConfiguration

    /**
     * The identifier of the script to deploy.
     */
    public val scriptId: kotlin.String? = builder.scriptId

    /**
     * Parameters passed to the server executable.
     */
    public val serverLaunchParameters: kotlin.String? = builder.serverLaunchParameters

    /**
     * Path of the server executable.
     */
    public val serverLaunchPath: kotlin.String? = builder.serverLaunchPath

    /**
     * Labels to attach to the fleet.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        /**
         * A fresh Builder starts with all twenty-five fields null. The caller's block sets the
         * ones it needs, and build() freezes them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFleetRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, null or not, in declaration order. Nested settings and lists print
     * through their own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateFleetRequest(")
        append("anywhereConfiguration=$anywhereConfiguration,")
        append("buildId=$buildId,")
        append("certificateConfiguration=$certificateConfiguration,")
        append("computeType=$computeType,")
        append("description=$description,")
        append("ec2InboundPermissions=$ec2InboundPermissions,")
        append("ec2InstanceType=$ec2InstanceType,")
        append("fleetType=$fleetType,")
        append("instanceRoleArn=$instanceRoleArn,")
        append("instanceRoleCredentialsProvider=$instanceRoleCredentialsProvider,")
        append("locations=$locations,")
        append("logPaths=$logPaths,")
        append("metricGroups=$metricGroups,")
        append("name=$name,")
        append("newGameSessionProtectionPolicy=$newGameSessionProtectionPolicy,")
        append("peerVpcAwsAccountId=$peerVpcAwsAccountId,")
        append("peerVpcId=$peerVpcId,")
        append("playerGatewayConfiguration=$playerGatewayConfiguration,")
        append("playerGatewayMode=$playerGatewayMode,")
        append("resourceCreationLimitPolicy=$resourceCreationLimitPolicy,")
        append("runtimeConfiguration=$runtimeConfiguration,")
        append("scriptId=$scriptId,")
        append("serverLaunchParameters=$serverLaunchParameters,")
        append("serverLaunchPath=$serverLaunchPath,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Position affects the result. With only tags set, to hash t, the result is t because tags
        // is last. With only anywhereConfiguration set, to hash a, it is a * 31^24 wrapped to Int.
        var result = anywhereConfiguration?.hashCode() ?: 0
        result = 31 * result + (buildId?.hashCode() ?: 0)
        result = 31 * result + (certificateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (computeType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (ec2InboundPermissions?.hashCode() ?: 0)
        result = 31 * result + (ec2InstanceType?.hashCode() ?: 0)
        result = 31 * result + (fleetType?.hashCode() ?: 0)
        result = 31 * result + (instanceRoleArn?.hashCode() ?: 0)
        result = 31 * result + (instanceRoleCredentialsProvider?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (logPaths?.hashCode() ?: 0)
        result = 31 * result + (metricGroups?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (newGameSessionProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (peerVpcAwsAccountId?.hashCode() ?: 0)
        result = 31 * result + (peerVpcId?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayConfiguration?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayMode?.hashCode() ?: 0)
        result = 31 * result + (resourceCreationLimitPolicy?.hashCode() ?: 0)
        result = 31 * result + (runtimeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (scriptId?.hashCode() ?: 0)
        result = 31 * result + (serverLaunchParameters?.hashCode() ?: 0)
        result = 31 * result + (serverLaunchPath?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // other?.javaClass is null for a null argument, so this check rejects null as well as
        // objects of other classes.
        if (javaClass != other?.javaClass) return false

        other as CreateFleetRequest

        // Fields are compared in declaration order, and the first difference ends the check with
        // false.
        if (anywhereConfiguration != other.anywhereConfiguration) return false
        if (buildId != other.buildId) return false
        if (certificateConfiguration != other.certificateConfiguration) return false
        if (computeType != other.computeType) return false
        if (description != other.description) return false
        // The five list fields use List equality: same size and pairwise equal elements in the
        // same order. Reordered entries therefore make two requests unequal.
        if (ec2InboundPermissions != other.ec2InboundPermissions) return false
        if (ec2InstanceType != other.ec2InstanceType) return false
        if (fleetType != other.fleetType) return false
        if (instanceRoleArn != other.instanceRoleArn) return false
        if (instanceRoleCredentialsProvider != other.instanceRoleCredentialsProvider) return false
        if (locations != other.locations) return false
        if (logPaths != other.logPaths) return false
        if (metricGroups != other.metricGroups) return false
        if (name != other.name) return false
        if (newGameSessionProtectionPolicy != other.newGameSessionProtectionPolicy) return false
        if (peerVpcAwsAccountId != other.peerVpcAwsAccountId) return false
        if (peerVpcId != other.peerVpcId) return false
        // The gateway configuration and the gateway mode are compared independently, so two
        // requests differing in either one are unequal.
        if (playerGatewayConfiguration != other.playerGatewayConfiguration) return false
        if (playerGatewayMode != other.playerGatewayMode) return false
        if (resourceCreationLimitPolicy != other.resourceCreationLimitPolicy) return false
        if (runtimeConfiguration != other.runtimeConfiguration) return false
        if (scriptId != other.scriptId) return false
        if (serverLaunchParameters != other.serverLaunchParameters) return false
        if (serverLaunchPath != other.serverLaunchPath) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The block runs on a Builder seeded from this request. For example, copy { name = null }
     * returns a request identical except that name is null, and this request is unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Copies all twenty-five fields so copy starts from this request's values. Lists and
        // nested objects are shared by reference.
        @PublishedApi
        internal constructor(x: CreateFleetRequest) : this() {
            this.anywhereConfiguration = x.anywhereConfiguration
            this.buildId = x.buildId
            this.certificateConfiguration = x.certificateConfiguration
            this.computeType = x.computeType
            this.description = x.description
            this.ec2InboundPermissions = x.ec2InboundPermissions
            this.ec2InstanceType = x.ec2InstanceType
            this.fleetType = x.fleetType
            this.instanceRoleArn = x.instanceRoleArn
            this.instanceRoleCredentialsProvider = x.instanceRoleCredentialsProvider
            this.locations = x.locations
            this.logPaths = x.logPaths
            this.metricGroups = x.metricGroups
            this.name = x.name
            this.newGameSessionProtectionPolicy = x.newGameSessionProtectionPolicy
            this.peerVpcAwsAccountId = x.peerVpcAwsAccountId
            this.peerVpcId = x.peerVpcId
            this.playerGatewayConfiguration = x.playerGatewayConfiguration
            this.playerGatewayMode = x.playerGatewayMode
            this.resourceCreationLimitPolicy = x.resourceCreationLimitPolicy
            this.runtimeConfiguration = x.runtimeConfiguration
            this.scriptId = x.scriptId
            this.serverLaunchParameters = x.serverLaunchParameters
            this.serverLaunchPath = x.serverLaunchPath
            this.tags = x.tags
        }

        public constructor()

        // Builder fields default to null, and build() leaves any unset field null in the request.
        public var anywhereConfiguration: AnywhereConfiguration? = null

        // buildId and scriptId are independent vars, and nothing here prevents setting both.
        public var buildId: kotlin.String? = null

        public var certificateConfiguration: CertificateConfiguration? = null

        public var computeType: ComputeType? = null

        public var description: kotlin.String? = null

        public var ec2InboundPermissions: kotlin.collections.List<IpPermission>? = null

        public var ec2InstanceType: Ec2InstanceType? = null

        public var fleetType: FleetType? = null

        // The ARN is kept as a plain String, and no format check is made here.
        public var instanceRoleArn: kotlin.String? = null

        public var instanceRoleCredentialsProvider: InstanceRoleCredentialsProvider? = null

        public var locations: kotlin.collections.List<LocationConfiguration>? = null

        // The log paths keep the order in which they were given, and equality depends on that
        // order.
        public var logPaths: kotlin.collections.List<kotlin.String>? = null

        public var metricGroups: kotlin.collections.List<kotlin.String>? = null

        public var name: kotlin.String? = null

        public var newGameSessionProtectionPolicy: ProtectionPolicy? = null

        // The account and the VPC identifier are separate fields, so either can be set without the
        // other.
        public var peerVpcAwsAccountId: kotlin.String? = null

        public var peerVpcId: kotlin.String? = null

        public var playerGatewayConfiguration: PlayerGatewayConfiguration? = null

        public var playerGatewayMode: PlayerGatewayMode? = null

        public var resourceCreationLimitPolicy: ResourceCreationLimitPolicy? = null

        // The runtime configuration is stored by reference, and the request's equals and hashCode
        // defer to that type.
        public var runtimeConfiguration: RuntimeConfiguration? = null

        public var scriptId: kotlin.String? = null

        // Held as one String, which nothing here splits into arguments.
        public var serverLaunchParameters: kotlin.String? = null

        public var serverLaunchPath: kotlin.String? = null

        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateFleetRequest = CreateFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
