package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation to delete a game server group.
 *  @param deleteOption The type of delete to perform. To delete the game server group immediately, set the value to
 * FORCE_DELETE. To delete the game server group only when all game server groups are empty, set the value to
 * SAFE_DELETE.
 * @param gameServerGroupName A unique identifier for the game server group to be deleted. Use either the name or ARN
 * value.
 */
public class DeleteGameServerGroupRequest private constructor(builder: Builder) {
    public val deleteOption: aws.sdk.kotlin.services.gamelift.model.GameServerGroupDeleteOption? = builder.deleteOption
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGameServerGroupRequest(")
        append("deleteOption=$deleteOption,")
        append("gameServerGroupName=$gameServerGroupName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = deleteOption?.hashCode() ?: 0
        // Combines the fields with the usual 31 multiplier. A null field contributes 0, so a
        // request with both fields null hashes to 0.
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so equality holds only between instances of exactly this
        // class.
        if (other == null || this::class != other::class) return false

        other as DeleteGameServerGroupRequest

        if (deleteOption != other.deleteOption) return false
        if (gameServerGroupName != other.gameServerGroupName) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this request's values, and assigning null in the block
     * clears a field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The type of delete to perform. To delete the game server group immediately, set the value to
         * FORCE_DELETE. To delete the game server group only when all game server groups are empty, set the value to
         * SAFE_DELETE.
         */
        public var deleteOption: aws.sdk.kotlin.services.gamelift.model.GameServerGroupDeleteOption? = null

        /**
         * A unique identifier for the game server group to be deleted. Use either the name or ARN
         * value.
         */
        public var gameServerGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupRequest) : this() {
            this.deleteOption = x.deleteOption
            this.gameServerGroupName = x.gameServerGroupName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupRequest = DeleteGameServerGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
