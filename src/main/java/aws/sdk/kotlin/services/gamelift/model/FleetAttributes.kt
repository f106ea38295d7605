/*
 * Describes a fleet's settings and status as an immutable value of 28 optional properties. It is
 * assembled through a mutable Builder, either from scratch via the companion invoke or from an
 * existing instance via copy. build hands the Builder to the private constructor, which reads each
 * property once, so reassigning Builder fields afterwards never changes the instance. toString,
 * hashCode, equals and the Builder's copy constructor walk the same properties in the same
 * alphabetical order. A property missing from the copy constructor would be lost on copy, and one
 * missing from equals would let instances that differ in it compare equal.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The settings and status of a fleet.
 */
public class FleetAttributes private constructor(builder: Builder) {
    /**
     * Settings of an Anywhere fleet.
     */
    public val anywhereConfiguration: AnywhereConfiguration? = builder.anywhereConfiguration

    /**
     * The ARN of the fleet's build.
     */
    public val buildArn: kotlin.String? = builder.buildArn

    /**
     * The identifier of the fleet's build.
     */
    public val buildId: kotlin.String? = builder.buildId

    /**
     * The fleet's TLS certificate settings.
     */
    public val certificateConfiguration: CertificateConfiguration? = builder.certificateConfiguration

    /**
     * The fleet's compute type.
     */
    public val computeType: ComputeType? = builder.computeType

    /**
     * When the fleet was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The fleet's description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * The fleet's identifier.
     */
    public val fleetId: kotlin.String? = builder.fleetId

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
     * The fleet's instance type.
     */
    public val instanceType: Ec2InstanceType? = builder.instanceType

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
     * The operating system of the fleet's instances.
     */
    public val operatingSystem: OperatingSystem? = builder.operatingSystem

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
     * The ARN of the fleet's script.
     */
    public val scriptArn: kotlin.String? = builder.scriptArn

    /**
     * The identifier of the fleet's script.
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
     * The fleet's status.
     */
    public val status: FleetStatus? = builder.status

    /**
     * Actions stopped on the fleet.
     */
    public val stoppedActions: kotlin.collections.List<FleetAction>? = builder.stoppedActions

    /**
     * When the fleet was terminated.
     */
    public val terminationTime: Instant? = builder.terminationTime

    public companion object {
        /**
         * Any property the block does not assign remains null. None is required, so an empty block
         * yields an instance whose toString shows null for all 28 properties.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FleetAttributes = Builder().apply(block).build()
    }

    /**
     * Produces a single line such as
     * FleetAttributes(anywhereConfiguration=null,buildArn=null,…,terminationTime=null), with no
     * space after the commas. Nested values use their own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("FleetAttributes(")
        append("anywhereConfiguration=$anywhereConfiguration,")
        append("buildArn=$buildArn,")
        append("buildId=$buildId,")
        append("certificateConfiguration=$certificateConfiguration,")
        append("computeType=$computeType,")
        // creationTime is printed through Instant's own toString.
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("fleetType=$fleetType,")
        append("instanceRoleArn=$instanceRoleArn,")
        append("instanceRoleCredentialsProvider=$instanceRoleCredentialsProvider,")
        append("instanceType=$instanceType,")
        // Lists print in bracket form, for example logPaths=[a, b].
        append("logPaths=$logPaths,")
        append("metricGroups=$metricGroups,")
        append("name=$name,")
        append("newGameSessionProtectionPolicy=$newGameSessionProtectionPolicy,")
        append("operatingSystem=$operatingSystem,")
        append("playerGatewayConfiguration=$playerGatewayConfiguration,")
        append("playerGatewayMode=$playerGatewayMode,")
        append("resourceCreationLimitPolicy=$resourceCreationLimitPolicy,")
        append("scriptArn=$scriptArn,")
        append("scriptId=$scriptId,")
        append("serverLaunchParameters=$serverLaunchParameters,")
        append("serverLaunchPath=$serverLaunchPath,")
        append("status=$status,")
        append("stoppedActions=$stoppedActions,")
        // The last property has no trailing comma, so a property appended after it needs a comma
        // added to this line.
        append("terminationTime=$terminationTime")
        append(")")
    }

    /**
     * Uses the same multiply-by-31 fold as the other model classes, over all 28 properties, with
     * null adding 0. With only buildId set to a string whose hash is h, the first three steps give
     * 0, 0 and h. Each of the 25 later properties then multiplies by 31, so the result is h *
     * 31^25 wrapped to Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = anywhereConfiguration?.hashCode() ?: 0
        result = 31 * result + (buildArn?.hashCode() ?: 0)
        result = 31 * result + (buildId?.hashCode() ?: 0)
        result = 31 * result + (certificateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (computeType?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (fleetType?.hashCode() ?: 0)
        result = 31 * result + (instanceRoleArn?.hashCode() ?: 0)
        result = 31 * result + (instanceRoleCredentialsProvider?.hashCode() ?: 0)
        // For the SdkUnknown values that Ec2InstanceType.fromValue produces, the data-class hash
        // depends only on the wrapped string.
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        // List hashes depend on element order, so the same log paths in a different order usually
        // hash differently and also compare unequal below.
        result = 31 * result + (logPaths?.hashCode() ?: 0)
        result = 31 * result + (metricGroups?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (newGameSessionProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayConfiguration?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayMode?.hashCode() ?: 0)
        result = 31 * result + (resourceCreationLimitPolicy?.hashCode() ?: 0)
        result = 31 * result + (scriptArn?.hashCode() ?: 0)
        result = 31 * result + (scriptId?.hashCode() ?: 0)
        result = 31 * result + (serverLaunchParameters?.hashCode() ?: 0)
        result = 31 * result + (serverLaunchPath?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // Each FleetAction contributes through its own hash, which for SdkUnknown entries comes
        // from the wrapped string.
        result = 31 * result + (stoppedActions?.hashCode() ?: 0)
        // Being the last step, terminationTime is added without any further multiplication.
        result = 31 * result + (terminationTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the properties in declaration order and returns false at the first mismatch, so the
     * cost depends on how early two instances differ.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // FleetAttributes is final, so this class check rejects null and every other type, and the
        // cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as FleetAttributes

        if (anywhereConfiguration != other.anywhereConfiguration) return false
        if (buildArn != other.buildArn) return false
        if (buildId != other.buildId) return false
        if (certificateConfiguration != other.certificateConfiguration) return false
        if (computeType != other.computeType) return false
        // Timestamps are compared with Instant's equals.
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (fleetType != other.fleetType) return false
        if (instanceRoleArn != other.instanceRoleArn) return false
        if (instanceRoleCredentialsProvider != other.instanceRoleCredentialsProvider) return false
        // Two instance types built by Ec2InstanceType.fromValue from the same string compare
        // equal, because SdkUnknown is a data class.
        if (instanceType != other.instanceType) return false
        // Lists are compared element by element in order, and a null list differs from an empty
        // one.
        if (logPaths != other.logPaths) return false
        if (metricGroups != other.metricGroups) return false
        if (name != other.name) return false
        if (newGameSessionProtectionPolicy != other.newGameSessionProtectionPolicy) return false
        if (operatingSystem != other.operatingSystem) return false
        if (playerGatewayConfiguration != other.playerGatewayConfiguration) return false
        if (playerGatewayMode != other.playerGatewayMode) return false
        if (resourceCreationLimitPolicy != other.resourceCreationLimitPolicy) return false
        if (scriptArn != other.scriptArn) return false
        if (scriptId != other.scriptId) return false
        if (serverLaunchParameters != other.serverLaunchParameters) return false
        if (serverLaunchPath != other.serverLaunchPath) return false
        if (status != other.status) return false
        // FleetAction entries are compared the same way as instance types, by their wrapped
        // string.
        if (stoppedActions != other.stoppedActions) return false
        if (terminationTime != other.terminationTime) return false

        return true
    }

    /**
     * Builder(this) copies all 28 references, the block overrides any of them, and build returns a
     * new instance. For example, copy { status = s } changes only status.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Assigns every property from the source instance. Nested objects and lists are shared
        // rather than duplicated, so the Builder and the source refer to the same list objects.
        @PublishedApi
        internal constructor(x: FleetAttributes) : this() {
            this.anywhereConfiguration = x.anywhereConfiguration
            this.buildArn = x.buildArn
            this.buildId = x.buildId
            this.certificateConfiguration = x.certificateConfiguration
            this.computeType = x.computeType
            this.creationTime = x.creationTime
            this.description = x.description
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.fleetType = x.fleetType
            this.instanceRoleArn = x.instanceRoleArn
            this.instanceRoleCredentialsProvider = x.instanceRoleCredentialsProvider
            this.instanceType = x.instanceType
            this.logPaths = x.logPaths
            this.metricGroups = x.metricGroups
            this.name = x.name
            this.newGameSessionProtectionPolicy = x.newGameSessionProtectionPolicy
            this.operatingSystem = x.operatingSystem
            this.playerGatewayConfiguration = x.playerGatewayConfiguration
            this.playerGatewayMode = x.playerGatewayMode
            this.resourceCreationLimitPolicy = x.resourceCreationLimitPolicy
            this.scriptArn = x.scriptArn
            this.scriptId = x.scriptId
            this.serverLaunchParameters = x.serverLaunchParameters
            this.serverLaunchPath = x.serverLaunchPath
            this.status = x.status
            this.stoppedActions = x.stoppedActions
            // Assigned last, matching the declaration order used everywhere else in the class.
            this.terminationTime = x.terminationTime
        }

        // The public no-argument constructor starts with every property null.
        public constructor()

        // Each Builder property is a plain mutable var with no validation, and any of them can be
        // set back to null before build.
        public var anywhereConfiguration: AnywhereConfiguration? = null

        public var buildArn: kotlin.String? = null

        public var buildId: kotlin.String? = null

        public var certificateConfiguration: CertificateConfiguration? = null

        public var computeType: ComputeType? = null

        public var creationTime: Instant? = null

        public var description: kotlin.String? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var fleetType: FleetType? = null

        public var instanceRoleArn: kotlin.String? = null

        public var instanceRoleCredentialsProvider: InstanceRoleCredentialsProvider? = null

        // Takes any Ec2InstanceType, including an SdkUnknown made from an arbitrary string.
        public var instanceType: Ec2InstanceType? = null

        // Assigning a list stores that reference, and build passes it on to the instance as it is.
        public var logPaths: kotlin.collections.List<kotlin.String>? = null

        public var metricGroups: kotlin.collections.List<kotlin.String>? = null

        public var name: kotlin.String? = null

        public var newGameSessionProtectionPolicy: ProtectionPolicy? = null

        public var operatingSystem: OperatingSystem? = null

        public var playerGatewayConfiguration: PlayerGatewayConfiguration? = null

        public var playerGatewayMode: PlayerGatewayMode? = null

        public var resourceCreationLimitPolicy: ResourceCreationLimitPolicy? = null

        public var scriptArn: kotlin.String? = null

        public var scriptId: kotlin.String? = null

        public var serverLaunchParameters: kotlin.String? = null

        public var serverLaunchPath: kotlin.String? = null

        public var status: FleetStatus? = null

        // Holds FleetAction values, for example ones built with FleetAction.fromValue, in the
        // order the caller supplies them.
        public var stoppedActions: kotlin.collections.List<FleetAction>? = null

        public var terminationTime: Instant? = null

        // Can be called more than once. Each call creates a new instance from the Builder's
        // current values.
        @PublishedApi
        internal fun build(): FleetAttributes = FleetAttributes(this)

        // Returns this Builder unchanged, with all 28 properties left as they were set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
