/*
 * Holds the two nullable inputs of a request to suspend actions of a game server group. It is
 * built only through the nested Builder, reached by the companion invoke or by copy. Both paths
 * fill a Builder, run the caller's block on it and pass it to the private constructor through
 * build.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to suspend actions of a game server group.
 */
public class SuspendGameServerGroupRequest private constructor(builder: Builder) {
    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * The actions to suspend.
     */
    public val suspendActions: kotlin.collections.List<GameServerGroupAction>? = builder.suspendActions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SuspendGameServerGroupRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("SuspendGameServerGroupRequest(")
        append("gameServerGroupName=$gameServerGroupName,")
        append("suspendActions=$suspendActions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For name "a" and no actions the hash is 31 * 97 + 0 = 3007, since "a".hashCode() is 97
        // and null adds 0.
        var result = gameServerGroupName?.hashCode() ?: 0
        result = 31 * result + (suspendActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SuspendGameServerGroupRequest

        if (gameServerGroupName != other.gameServerGroupName) return false
        // A null list and an empty list compare unequal here.
        if (suspendActions != other.suspendActions) return false

        return true
    }

    /**
     * The new request shares the source's suspendActions list reference unless the block assigns
     * another.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SuspendGameServerGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: SuspendGameServerGroupRequest) : this() {
            // PublishedApi lets the inline copy, expanded in callers' code, use this internal
            // constructor to preload both fields.
            this.gameServerGroupName = x.gameServerGroupName
            this.suspendActions = x.suspendActions
        }

        public constructor()

        public var gameServerGroupName: kotlin.String? = null

        public var suspendActions: kotlin.collections.List<GameServerGroupAction>? = null

        @PublishedApi
        internal fun build(): SuspendGameServerGroupRequest = SuspendGameServerGroupRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this Builder as it is, so it never changes or rejects any field.
            return this
        }
    }
}
