/*
 * Carries the five optional settings of a game server group update as read-only properties, each
 * taken once from a Builder at construction. Callers create instances with the companion invoke,
 * which applies a block to an empty Builder, or with copy, which starts from this instance's
 * values. Both end in build, which passes the Builder to the private constructor. Every field may
 * stay null, and toString, hashCode and equals each walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to update a game server group.
 */
public class UpdateGameServerGroupRequest private constructor(builder: Builder) {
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
     * ARN of the role the service assumes for the group.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGameServerGroupRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateGameServerGroupRequest(")
        append("balancingStrategy=$balancingStrategy,")
        append("gameServerGroupName=$gameServerGroupName,")
        append("gameServerProtectionPolicy=$gameServerProtectionPolicy,")
        append("instanceDefinitions=$instanceDefinitions,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each field into a running total with multiplier 31, treating null as 0; with only
        // roleArn set and hashing to 5, every earlier step yields 0 and the result is 5.
        var result = balancingStrategy?.hashCode() ?: 0
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        result = 31 * result + (gameServerProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (instanceDefinitions?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateGameServerGroupRequest

        // Compares field by field and stops at the first difference; instanceDefinitions uses List
        // equality, so lists with equal elements in the same order match.
        if (balancingStrategy != other.balancingStrategy) return false
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (gameServerProtectionPolicy != other.gameServerProtectionPolicy) return false
        if (instanceDefinitions != other.instanceDefinitions) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGameServerGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // @PublishedApi lets the public inline copy function call this internal constructor, which
        // assigns each field reference, so a copied request shares the same instanceDefinitions
        // list object.
        @PublishedApi
        internal constructor(x: UpdateGameServerGroupRequest) : this() {
            this.balancingStrategy = x.balancingStrategy
            this.gameServerGroupName = x.gameServerGroupName
            this.gameServerProtectionPolicy = x.gameServerProtectionPolicy
            this.instanceDefinitions = x.instanceDefinitions
            this.roleArn = x.roleArn
        }

        public constructor()

        public var balancingStrategy: BalancingStrategy? = null

        public var gameServerGroupName: kotlin.String? = null

        public var gameServerProtectionPolicy: GameServerProtectionPolicy? = null

        public var instanceDefinitions: kotlin.collections.List<InstanceDefinition>? = null

        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateGameServerGroupRequest = UpdateGameServerGroupRequest(this)

        // Makes no changes and hands back the same Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
