/*
 * Holds the result of deleting a game server group as an immutable object that is only built
 * through its nested Builder. The companion invoke runs a DSL block on a new Builder and then
 * calls build, which passes that Builder to the private constructor. The copy function starts from
 * a Builder filled from an existing instance instead. Equality, hashing and toString all depend on
 * the single gameServerGroup field.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A class name used as an expression means its companion object, whose invoke the builder's
 * gameServerGroup(block) calls to build the nested value.
 */
private val awsSdkKotlinServicesGameliftModelGameServerGroupDslBuilderRef = aws.sdk.kotlin.services.gamelift.model.GameServerGroup

/**
 * Represents the returned data in response to a request operation.
 *  @param gameServerGroup An object that describes the deleted game server group resource.
 */
public class DeleteGameServerGroupResponse private constructor(builder: Builder) {
    public val gameServerGroup: aws.sdk.kotlin.services.gamelift.model.GameServerGroup? = builder.gameServerGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGameServerGroupResponse(")
        append("gameServerGroup=$gameServerGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null group hashes to 0, so two responses without a group are equal and share a hash.
        var result = gameServerGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class has to match here, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteGameServerGroupResponse

        if (gameServerGroup != other.gameServerGroup) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that describes the deleted game server group resource.
         */
        public var gameServerGroup: aws.sdk.kotlin.services.gamelift.model.GameServerGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupResponse) : this() {
            this.gameServerGroup = x.gameServerGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.DeleteGameServerGroupResponse = DeleteGameServerGroupResponse(this)

        // Replaces any group already set with a new one built from the block; it does not merge
        // with the earlier value.
        public fun gameServerGroup(block: aws.sdk.kotlin.services.gamelift.model.GameServerGroup.Builder.() -> kotlin.Unit) {
            this.gameServerGroup = awsSdkKotlinServicesGameliftModelGameServerGroupDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, so no field is given a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
