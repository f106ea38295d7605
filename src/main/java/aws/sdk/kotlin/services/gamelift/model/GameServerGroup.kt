/*
 * Holds twelve optional properties of a game server group as an immutable object, including two
 * Instant timestamps and two lists. A Builder gathers the values, either fresh through the
 * companion invoke or seeded from an existing object through copy. build then passes the builder
 * to the private constructor, which reads each field once. equals, hashCode and toString each
 * cover all twelve properties in declaration order, so objects that agree on every property act
 * alike as map keys or set members.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A game server group: its settings, instance types and status.
 */
public class GameServerGroup private constructor(builder: Builder) {
    /**
     * ARN of the group's Auto Scaling group.
     */
    public val autoScalingGroupArn: kotlin.String? = builder.autoScalingGroupArn

    /**
     * How the group balances its instances.
     */
    public val balancingStrategy: BalancingStrategy? = builder.balancingStrategy

    /**
     * When the group was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * ARN of the game server group.
     */
    public val gameServerGroupArn: kotlin.String? = builder.gameServerGroupArn

    /**
     * Name of the game server group.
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
     * When the group was last updated.
     */
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime

    /**
     * ARN of the role the service assumes for the group.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * Current status of the group.
     */
    public val status: GameServerGroupStatus? = builder.status

    /**
     * Why the group has its status.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * Actions that are suspended for the group.
     */
    public val suspendedActions: kotlin.collections.List<GameServerGroupAction>? = builder.suspendedActions

    public companion object {
        /**
         * Any property the block leaves unset stays null. An empty block yields an object whose
         * twelve properties are all null and whose hashCode is 0.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameServerGroup = Builder().apply(block).build()
    }

    /**
     * Each value is written through a string template, so enum-like and nested fields print
     * through their own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("GameServerGroup(")
        append("autoScalingGroupArn=$autoScalingGroupArn,")
        append("balancingStrategy=$balancingStrategy,")
        append("creationTime=$creationTime,")
        append("gameServerGroupArn=$gameServerGroupArn,")
        append("gameServerGroupName=$gameServerGroupName,")
        append("gameServerProtectionPolicy=$gameServerProtectionPolicy,")
        append("instanceDefinitions=$instanceDefinitions,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("roleArn=$roleArn,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("suspendedActions=$suspendedActions")
        append(")")
    }

    /**
     * A null adds 0 at its step. With only status set the result is status.hashCode(). With only
     * autoScalingGroupArn set, the result is that string's hash times 31 to the eleventh power,
     * wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = autoScalingGroupArn?.hashCode() ?: 0
        result = 31 * result + (balancingStrategy?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (gameServerGroupArn?.hashCode() ?: 0)
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        result = 31 * result + (gameServerProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (instanceDefinitions?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (suspendedActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only objects of exactly this class get past here. A null other fails because its
        // javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as GameServerGroup

        // Returns at the first property that differs, checked in declaration order. The order
        // changes only how soon the check stops, not the answer.
        if (autoScalingGroupArn != other.autoScalingGroupArn) return false
        if (balancingStrategy != other.balancingStrategy) return false
        if (creationTime != other.creationTime) return false
        if (gameServerGroupArn != other.gameServerGroupArn) return false
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (gameServerProtectionPolicy != other.gameServerProtectionPolicy) return false
        // Lists compare element by element in order, so the same instance definitions in another
        // order are unequal.
        if (instanceDefinitions != other.instanceDefinitions) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (suspendedActions != other.suspendedActions) return false

        return true
    }

    /**
     * copy { status = s } builds a new object that keeps the other eleven properties of this one
     * and leaves this object unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameServerGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Seeds every builder field from x so the copy block starts from x's values. @PublishedApi
        // lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: GameServerGroup) : this() {
            this.autoScalingGroupArn = x.autoScalingGroupArn
            this.balancingStrategy = x.balancingStrategy
            this.creationTime = x.creationTime
            this.gameServerGroupArn = x.gameServerGroupArn
            this.gameServerGroupName = x.gameServerGroupName
            this.gameServerProtectionPolicy = x.gameServerProtectionPolicy
            this.instanceDefinitions = x.instanceDefinitions
            this.lastUpdatedTime = x.lastUpdatedTime
            this.roleArn = x.roleArn
            this.status = x.status
            this.statusReason = x.statusReason
            this.suspendedActions = x.suspendedActions
        }

        // Gives a builder whose twelve fields all start null.
        public constructor()

        public var autoScalingGroupArn: kotlin.String? = null

        public var balancingStrategy: BalancingStrategy? = null

        public var creationTime: Instant? = null

        public var gameServerGroupArn: kotlin.String? = null

        public var gameServerGroupName: kotlin.String? = null

        public var gameServerProtectionPolicy: GameServerProtectionPolicy? = null

        public var instanceDefinitions: kotlin.collections.List<InstanceDefinition>? = null

        public var lastUpdatedTime: Instant? = null

        public var roleArn: kotlin.String? = null

        public var status: GameServerGroupStatus? = null

        public var statusReason: kotlin.String? = null

        public var suspendedActions: kotlin.collections.List<GameServerGroupAction>? = null

        // Marked @PublishedApi because the inline invoke and copy call it from the caller's code.
        @PublishedApi
        internal fun build(): GameServerGroup = GameServerGroup(this)

        // Returns this builder without touching any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
