/*
 * Holds the five optional inputs for updating one game server, fixed at construction from a
 * Builder whose public mutable properties collect them. The companion invoke and copy both
 * configure a Builder and finish with build, which hands it to the private constructor. copy
 * preloads the Builder with this instance's values, so only fields set in the block change. Value
 * semantics come from equals and hashCode, which both cover all five fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to update a game server.
 */
public class UpdateGameServerRequest private constructor(builder: Builder) {
    /**
     * Game data the game server holds.
     */
    public val gameServerData: kotlin.String? = builder.gameServerData

    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * ID of the game server.
     */
    public val gameServerId: kotlin.String? = builder.gameServerId

    /**
     * The health the game server reports.
     */
    public val healthCheck: GameServerHealthCheck? = builder.healthCheck

    /**
     * Whether the game server is in use.
     */
    public val utilizationStatus: GameServerUtilizationStatus? = builder.utilizationStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGameServerRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, gameServerData included, in its plain string form, and null fields print
     * as null.
     */
    public override fun toString(): kotlin.String = buildString {
        append("UpdateGameServerRequest(")
        append("gameServerData=$gameServerData,")
        append("gameServerGroupName=$gameServerGroupName,")
        append("gameServerId=$gameServerId,")
        append("healthCheck=$healthCheck,")
        append("utilizationStatus=$utilizationStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the 31-multiplier fold over the fields in declared order, with null counting as 0;
        // because order matters, swapping the values of gameServerGroupName and gameServerId
        // generally changes the hash.
        var result = gameServerData?.hashCode() ?: 0
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        result = 31 * result + (gameServerId?.hashCode() ?: 0)
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        result = 31 * result + (utilizationStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other or any other class fails here before the cast below, so that cast cannot
        // throw.
        if (javaClass != other?.javaClass) return false

        other as UpdateGameServerRequest

        if (gameServerData != other.gameServerData) return false
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (gameServerId != other.gameServerId) return false
        if (healthCheck != other.healthCheck) return false
        if (utilizationStatus != other.utilizationStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGameServerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateGameServerRequest) : this() {
            this.gameServerData = x.gameServerData
            this.gameServerGroupName = x.gameServerGroupName
            this.gameServerId = x.gameServerId
            this.healthCheck = x.healthCheck
            this.utilizationStatus = x.utilizationStatus
        }

        public constructor()

        public var gameServerData: kotlin.String? = null

        public var gameServerGroupName: kotlin.String? = null

        public var gameServerId: kotlin.String? = null

        public var healthCheck: GameServerHealthCheck? = null

        public var utilizationStatus: GameServerUtilizationStatus? = null

        // Marked @PublishedApi so the public inline invoke and copy can call it from inlined
        // caller code.
        @PublishedApi
        internal fun build(): UpdateGameServerRequest = UpdateGameServerRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
