/*
 * Holds four optional properties of one game server group instance as an immutable object. The
 * object is filled from a Builder, either fresh through invoke or seeded from an existing object
 * through copy. equals, hashCode and toString each use all four properties in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance of a game server group.
 */
public class GameServerInstance private constructor(builder: Builder) {
    /**
     * ARN of the instance's group.
     */
    public val gameServerGroupArn: kotlin.String? = builder.gameServerGroupArn

    /**
     * Name of the instance's group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * ID of the instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * Current status of the instance.
     */
    public val instanceStatus: GameServerInstanceStatus? = builder.instanceStatus

    public companion object {
        /**
         * Properties the block leaves unset stay null, so an empty block gives hashCode 0.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameServerInstance = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameServerInstance(")
        append("gameServerGroupArn=$gameServerGroupArn,")
        append("gameServerGroupName=$gameServerGroupName,")
        append("instanceId=$instanceId,")
        append("instanceStatus=$instanceStatus")
        append(")")
    }

    /**
     * With only instanceId set, the first two steps stay 0 and the third gives that id's hash. The
     * last step multiplies that hash by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameServerGroupArn?.hashCode() ?: 0
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (instanceStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only objects of exactly this final class get past here, and a null other returns false.
        if (javaClass != other?.javaClass) return false

        other as GameServerInstance

        if (gameServerGroupArn != other.gameServerGroupArn) return false
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (instanceId != other.instanceId) return false
        if (instanceStatus != other.instanceStatus) return false

        return true
    }

    /**
     * copy { instanceStatus = s } gives a new object with the same group ARN, group name and
     * instance id, and leaves this object unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameServerInstance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked @PublishedApi so the public inline copy can call it; it seeds all four fields
        // from x.
        @PublishedApi
        internal constructor(x: GameServerInstance) : this() {
            this.gameServerGroupArn = x.gameServerGroupArn
            this.gameServerGroupName = x.gameServerGroupName
            this.instanceId = x.instanceId
            this.instanceStatus = x.instanceStatus
        }

        public constructor()

        public var gameServerGroupArn: kotlin.String? = null

        public var gameServerGroupName: kotlin.String? = null

        public var instanceId: kotlin.String? = null

        public var instanceStatus: GameServerInstanceStatus? = null

        @PublishedApi
        internal fun build(): GameServerInstance = GameServerInstance(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
