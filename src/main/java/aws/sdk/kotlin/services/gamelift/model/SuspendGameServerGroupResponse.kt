/*
 * Wraps the one nullable game server group returned when a game server group is suspended. It is
 * built only through the nested Builder. The companion invoke starts from an empty Builder, and
 * copy starts from one preloaded with the existing group. Either way, build passes the Builder to
 * the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to suspend a game server group.
 */
public class SuspendGameServerGroupResponse private constructor(builder: Builder) {
    /**
     * The game server group.
     */
    public val gameServerGroup: GameServerGroup? = builder.gameServerGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SuspendGameServerGroupResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("SuspendGameServerGroupResponse(")
        append("gameServerGroup=$gameServerGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null counts as 0, so every response without a group hashes to 0, and such responses also
        // compare equal.
        var result = gameServerGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SuspendGameServerGroupResponse

        if (gameServerGroup != other.gameServerGroup) return false

        return true
    }

    /**
     * With no block this yields a separate instance that is equal to the source and holds the same
     * group reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SuspendGameServerGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // PublishedApi lets the inline copy, expanded in callers' code, call this internal
        // constructor.
        @PublishedApi
        internal constructor(x: SuspendGameServerGroupResponse) : this() {
            this.gameServerGroup = x.gameServerGroup
        }

        public constructor()

        public var gameServerGroup: GameServerGroup? = null

        @PublishedApi
        internal fun build(): SuspendGameServerGroupResponse = SuspendGameServerGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
