/*
 * Holds a game server group name and a list of actions to resume, assembled through Builder. The
 * constructor stores the builder's list reference as given and makes no copy of its own, so a
 * mutable list changed after build shows through in the request. Equality and hashing compare the
 * list by content and order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to resume actions of a game server group.
 */
public class ResumeGameServerGroupRequest private constructor(builder: Builder) {
    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * The actions to resume.
     */
    public val resumeActions: kotlin.collections.List<GameServerGroupAction>? = builder.resumeActions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResumeGameServerGroupRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ResumeGameServerGroupRequest(")
        append("gameServerGroupName=$gameServerGroupName,")
        append("resumeActions=$resumeActions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameServerGroupName?.hashCode() ?: 0
        // List hashing depends on element order, and lists are equal only element by element in
        // order, so with distinct A and B, [A, B] and [B, A] are unequal.
        result = 31 * result + (resumeActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResumeGameServerGroupRequest

        if (gameServerGroupName != other.gameServerGroupName) return false
        // An empty list and null are unequal here; an empty list hashes to 1 and null contributes
        // 0.
        if (resumeActions != other.resumeActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResumeGameServerGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ResumeGameServerGroupRequest) : this() {
            this.gameServerGroupName = x.gameServerGroupName
            // The new builder shares the source's list instance and does not build a new list.
            this.resumeActions = x.resumeActions
        }

        public constructor()

        public var gameServerGroupName: kotlin.String? = null

        public var resumeActions: kotlin.collections.List<GameServerGroupAction>? = null

        @PublishedApi
        internal fun build(): ResumeGameServerGroupRequest = ResumeGameServerGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
