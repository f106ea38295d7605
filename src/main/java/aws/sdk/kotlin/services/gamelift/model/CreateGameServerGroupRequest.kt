/*
 * Carries the input for creating a game server group as an immutable value of eight nullable
 * fields, set only through its Builder. The companion invoke and copy both fill a Builder by
 * running a caller block, then build passes that Builder to the private constructor, which reads
 * each field once. copy seeds the Builder from the current instance, so the block only needs to
 * set the fields that differ. equals, hashCode and toString cover the same eight fields in the
 * same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to create a game server group.
 */
public class CreateGameServerGroupRequest private constructor(builder: Builder) {
    /**
     * How the group scales.
     */
    public val autoScalingPolicy: GameServerGroupAutoScalingPolicy? = builder.autoScalingPolicy

    /**
     * How the group balances its instances.
     */
    public val balancingStrategy: BalancingStrategy? = builder.balancingStrategy

    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * Whether instances with active game servers are protected.
     */
    public val gameServerProtectionPolicy: GameServerProtectionPolicy? = builder.gameServerProtectionPolicy

    /**
     * The instance types the group may use.
     */
    public val instanceDefinitions: kotlin.collections.List<InstanceDefinition>? = builder.instanceDefinitions

    /**
     * The launch template the group starts its instances from.
     */
    public val launchTemplate: LaunchTemplateSpecification? = builder.launchTemplate

    /**
     * ARN of the role the service assumes for the group.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * Labels to assign to the group.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        /**
         * Fields the block does not assign stay null in the built request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGameServerGroupRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateGameServerGroupRequest(")
        append("autoScalingPolicy=$autoScalingPolicy,")
        append("balancingStrategy=$balancingStrategy,")
        append("gameServerGroupName=$gameServerGroupName,")
        append("gameServerProtectionPolicy=$gameServerProtectionPolicy,")
        append("instanceDefinitions=$instanceDefinitions,")
        append("launchTemplate=$launchTemplate,")
        append("roleArn=$roleArn,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + field hash, with 0 for null;
     * reordering these lines changes the value produced for the same data.
     */
    override fun hashCode(): kotlin.Int {
        var result = autoScalingPolicy?.hashCode() ?: 0
        result = 31 * result + (balancingStrategy?.hashCode() ?: 0)
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        result = 31 * result + (gameServerProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (instanceDefinitions?.hashCode() ?: 0)
        result = 31 * result + (launchTemplate?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or an object of any other class returns false here, which guarantees the cast below
        // succeeds.
        if (javaClass != other?.javaClass) return false

        other as CreateGameServerGroupRequest

        // Lists compare through their own equals, by element and in order, so two requests holding
        // distinct but equal instanceDefinitions or tags lists are still equal.
        if (autoScalingPolicy != other.autoScalingPolicy) return false
        if (balancingStrategy != other.balancingStrategy) return false
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (gameServerProtectionPolicy != other.gameServerProtectionPolicy) return false
        if (instanceDefinitions != other.instanceDefinitions) return false
        if (launchTemplate != other.launchTemplate) return false
        if (roleArn != other.roleArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGameServerGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateGameServerGroupRequest) : this() {
            this.autoScalingPolicy = x.autoScalingPolicy
            this.balancingStrategy = x.balancingStrategy
            this.gameServerGroupName = x.gameServerGroupName
            this.gameServerProtectionPolicy = x.gameServerProtectionPolicy
            this.instanceDefinitions = x.instanceDefinitions
            this.launchTemplate = x.launchTemplate
            this.roleArn = x.roleArn
            this.tags = x.tags
        }

        public constructor()

        public var autoScalingPolicy: GameServerGroupAutoScalingPolicy? = null

        public var balancingStrategy: BalancingStrategy? = null

        public var gameServerGroupName: kotlin.String? = null

        public var gameServerProtectionPolicy: GameServerProtectionPolicy? = null

        public var instanceDefinitions: kotlin.collections.List<InstanceDefinition>? = null

        public var launchTemplate: LaunchTemplateSpecification? = null

        public var roleArn: kotlin.String? = null

        public var tags: kotlin.collections.List<Tag>? = null

        // Marked PublishedApi so the public inline invoke and copy can call this internal function
        // from inlined caller code.
        @PublishedApi
        internal fun build(): CreateGameServerGroupRequest = CreateGameServerGroupRequest(this)

        // Returns the same Builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
