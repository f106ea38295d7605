/*
 * Holds the optional settings of a container fleet update request as an immutable value, built
 * only through the nested Builder. Callers either use the companion invoke, which starts from an
 * empty Builder, or copy, which seeds a Builder from an existing request. Either way the block
 * mutates the Builder and build passes it to the private constructor, which reads each property
 * once. Nested values can be set directly or through lambda overloads that delegate to the nested
 * type's companion. Equality, hashing and text output all cover the same fourteen properties.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every instance comes from Builder.build and takes whatever the
 * Builder held at that moment; later Builder changes do not affect it.
 */
public class UpdateContainerFleetRequest private constructor(builder: Builder) {
    public val deploymentConfiguration: DeploymentConfiguration? = builder.deploymentConfiguration

    public val description: String? = builder.description

    public val fleetId: String? = builder.fleetId

    public val gameServerContainerGroupDefinitionName: String? = builder.gameServerContainerGroupDefinitionName

    public val gameServerContainerGroupsPerInstance: Int? = builder.gameServerContainerGroupsPerInstance

    public val gameSessionCreationLimitPolicy: GameSessionCreationLimitPolicy? = builder.gameSessionCreationLimitPolicy

    public val instanceConnectionPortRange: ConnectionPortRange? = builder.instanceConnectionPortRange

    /**
     * Holds the same list reference the Builder held, so this request and its Builder share that
     * list.
     */
    public val instanceInboundPermissionAuthorizations: List<IpPermission>? = builder.instanceInboundPermissionAuthorizations

    public val instanceInboundPermissionRevocations: List<IpPermission>? = builder.instanceInboundPermissionRevocations

    public val logConfiguration: LogConfiguration? = builder.logConfiguration

    public val metricGroups: List<String>? = builder.metricGroups

    public val newGameSessionProtectionPolicy: ProtectionPolicy? = builder.newGameSessionProtectionPolicy

    public val perInstanceContainerGroupDefinitionName: String? = builder.perInstanceContainerGroupDefinitionName

    public val removeAttributes: List<ContainerFleetRemoveAttribute>? = builder.removeAttributes

    public companion object {
        /**
         * Starts from a Builder with every property null, so any property the block leaves unset
         * stays null in the request.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateContainerFleetRequest = Builder().apply(block).build()
    }

    /**
     * Lists properties in declaration order, each followed by a comma except the last, and prints
     * null for unset ones.
     */
    override fun toString(): String = buildString {
        append("UpdateContainerFleetRequest(")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("description=$description,")
        append("fleetId=$fleetId,")
        append("gameServerContainerGroupDefinitionName=$gameServerContainerGroupDefinitionName,")
        append("gameServerContainerGroupsPerInstance=$gameServerContainerGroupsPerInstance,")
        append("gameSessionCreationLimitPolicy=$gameSessionCreationLimitPolicy,")
        append("instanceConnectionPortRange=$instanceConnectionPortRange,")
        append("instanceInboundPermissionAuthorizations=$instanceInboundPermissionAuthorizations,")
        append("instanceInboundPermissionRevocations=$instanceInboundPermissionRevocations,")
        append("logConfiguration=$logConfiguration,")
        append("metricGroups=$metricGroups,")
        append("newGameSessionProtectionPolicy=$newGameSessionProtectionPolicy,")
        append("perInstanceContainerGroupDefinitionName=$perInstanceContainerGroupDefinitionName,")
        append("removeAttributes=$removeAttributes")
        append(")")
    }

    /**
     * Uses the usual multiply-by-31 fold, so property order matters. Only
     * gameServerContainerGroupsPerInstance = 2 set gives 0 through the first four steps, then 2,
     * then 2 times 31 nine more times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver yields 0 for null, matching the ?: 0 used in
        // the later steps.
        var result = deploymentConfiguration.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupDefinitionName?.hashCode() ?: 0)
        // The Int itself serves as its hash, so a null count and a count of 0 contribute the same.
        result = 31 * result + (gameServerContainerGroupsPerInstance ?: 0)
        result = 31 * result + (gameSessionCreationLimitPolicy?.hashCode() ?: 0)
        result = 31 * result + (instanceConnectionPortRange?.hashCode() ?: 0)
        result = 31 * result + (instanceInboundPermissionAuthorizations?.hashCode() ?: 0)
        result = 31 * result + (instanceInboundPermissionRevocations?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (metricGroups?.hashCode() ?: 0)
        result = 31 * result + (newGameSessionProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (perInstanceContainerGroupDefinitionName?.hashCode() ?: 0)
        result = 31 * result + (removeAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class, not just a compatible type, before the cast below.
        if (other == null || this::class != other::class) return false

        other as UpdateContainerFleetRequest

        // Properties are compared with ==, so lists match by content and order, not identity, and
        // two nulls are equal.
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (description != other.description) return false
        if (fleetId != other.fleetId) return false
        if (gameServerContainerGroupDefinitionName != other.gameServerContainerGroupDefinitionName) return false
        if (gameServerContainerGroupsPerInstance != other.gameServerContainerGroupsPerInstance) return false
        if (gameSessionCreationLimitPolicy != other.gameSessionCreationLimitPolicy) return false
        if (instanceConnectionPortRange != other.instanceConnectionPortRange) return false
        if (instanceInboundPermissionAuthorizations != other.instanceInboundPermissionAuthorizations) return false
        if (instanceInboundPermissionRevocations != other.instanceInboundPermissionRevocations) return false
        if (logConfiguration != other.logConfiguration) return false
        if (metricGroups != other.metricGroups) return false
        if (newGameSessionProtectionPolicy != other.newGameSessionProtectionPolicy) return false
        if (perInstanceContainerGroupDefinitionName != other.perInstanceContainerGroupDefinitionName) return false
        if (removeAttributes != other.removeAttributes) return false

        return true
    }

    /**
     * Seeds the Builder with this request's values, so only properties the block assigns differ
     * from the original. An empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateContainerFleetRequest = Builder(this).apply(block).build()

    /**
     * Marking the DSL scope keeps nested builder lambdas from silently setting properties of this
     * outer Builder.
     */
    @SdkDsl
    public class Builder {
        public var deploymentConfiguration: DeploymentConfiguration? = null

        public var description: String? = null

        public var fleetId: String? = null

        public var gameServerContainerGroupDefinitionName: String? = null

        public var gameServerContainerGroupsPerInstance: Int? = null

        public var gameSessionCreationLimitPolicy: GameSessionCreationLimitPolicy? = null

        public var instanceConnectionPortRange: ConnectionPortRange? = null

        public var instanceInboundPermissionAuthorizations: List<IpPermission>? = null

        public var instanceInboundPermissionRevocations: List<IpPermission>? = null

        public var logConfiguration: LogConfiguration? = null

        public var metricGroups: List<String>? = null

        public var newGameSessionProtectionPolicy: ProtectionPolicy? = null

        public var perInstanceContainerGroupDefinitionName: String? = null

        public var removeAttributes: List<ContainerFleetRemoveAttribute>? = null

        // Exposed to inline code through PublishedApi so the companion invoke can construct it
        // while other callers cannot.
        @PublishedApi
        internal constructor()

        // Replaces any earlier deploymentConfiguration with a new value built from the block,
        // rather than editing the existing one.
        public fun deploymentConfiguration(block: DeploymentConfiguration.Builder.() -> Unit) {
            this.deploymentConfiguration = awsSdkKotlinServicesGameliftModelDeploymentConfigurationDslBuilderRef.invoke(block)
        }

        // Copies each property by assigning the same reference, so lists and nested objects are
        // shared with the source request.
        @PublishedApi
        internal constructor(x: UpdateContainerFleetRequest) : this() {
            this.deploymentConfiguration = x.deploymentConfiguration
            this.description = x.description
            this.fleetId = x.fleetId
            this.gameServerContainerGroupDefinitionName = x.gameServerContainerGroupDefinitionName
            this.gameServerContainerGroupsPerInstance = x.gameServerContainerGroupsPerInstance
            this.gameSessionCreationLimitPolicy = x.gameSessionCreationLimitPolicy
            this.instanceConnectionPortRange = x.instanceConnectionPortRange
            this.instanceInboundPermissionAuthorizations = x.instanceInboundPermissionAuthorizations
            this.instanceInboundPermissionRevocations = x.instanceInboundPermissionRevocations
            this.logConfiguration = x.logConfiguration
            this.metricGroups = x.metricGroups
            this.newGameSessionProtectionPolicy = x.newGameSessionProtectionPolicy
            this.perInstanceContainerGroupDefinitionName = x.perInstanceContainerGroupDefinitionName
            this.removeAttributes = x.removeAttributes
        }

        // Like the other lambda setters, builds a fresh value through the nested type's companion
        // and overwrites the property.
        public fun gameSessionCreationLimitPolicy(block: GameSessionCreationLimitPolicy.Builder.() -> Unit) {
            this.gameSessionCreationLimitPolicy = awsSdkKotlinServicesGameliftModelGameSessionCreationLimitPolicyDslBuilderRef.invoke(block)
        }

        public fun instanceConnectionPortRange(block: ConnectionPortRange.Builder.() -> Unit) {
            this.instanceConnectionPortRange = awsSdkKotlinServicesGameliftModelConnectionPortRangeDslBuilderRef.invoke(block)
        }

        public fun logConfiguration(block: LogConfiguration.Builder.() -> Unit) {
            this.logConfiguration = awsSdkKotlinServicesGameliftModelLogConfigurationDslBuilderRef.invoke(block)
        }

        // Returns this Builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }

        // Reachable from the inline copy and invoke because of PublishedApi.
        @PublishedApi
        internal fun build(): UpdateContainerFleetRequest = UpdateContainerFleetRequest(this)
    }
}

/**
 * Holds the nested type's companion so the Builder's lambda setters can call invoke on it.
 * PublishedApi lets public inline code use this internal value.
 */
@PublishedApi
internal val awsSdkKotlinServicesGameliftModelDeploymentConfigurationDslBuilderRef = DeploymentConfiguration.Companion

@PublishedApi
internal val awsSdkKotlinServicesGameliftModelGameSessionCreationLimitPolicyDslBuilderRef = GameSessionCreationLimitPolicy.Companion

@PublishedApi
internal val awsSdkKotlinServicesGameliftModelConnectionPortRangeDslBuilderRef = ConnectionPortRange.Companion

@PublishedApi
internal val awsSdkKotlinServicesGameliftModelLogConfigurationDslBuilderRef = LogConfiguration.Companion
