/*
 * Carries the game session ID, player ID and free-form player data for a request that adds one
 * player, as an immutable value. Values are set on a mutable Builder through the companion invoke
 * or copy, and they are fixed when build passes the Builder to the private constructor. equals,
 * hashCode and toString all use the three fields in the same order, so requests with equal fields
 * behave alike as map keys.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to create a player session.
 */
public class CreatePlayerSessionRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the game session to add a player to.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * Developer-defined information related to a player.
     */
    public val playerData: kotlin.String? = builder.playerData

    /**
     * A unique identifier for a player.
     */
    public val playerId: kotlin.String? = builder.playerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePlayerSessionRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field and shows null as the word null, for example
     * CreatePlayerSessionRequest(gameSessionId=null,playerData=null,playerId=p1).
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreatePlayerSessionRequest(")
        append("gameSessionId=$gameSessionId,")
        append("playerData=$playerData,")
        append("playerId=$playerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameSessionId?.hashCode() ?: 0
        result = 31 * result + (playerData?.hashCode() ?: 0)
        result = 31 * result + (playerId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other fails this check because other?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as CreatePlayerSessionRequest

        if (gameSessionId != other.gameSessionId) return false
        if (playerData != other.playerData) return false
        if (playerId != other.playerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePlayerSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Takes each field from an existing request so that copy starts from its values.
        @PublishedApi
        internal constructor(x: CreatePlayerSessionRequest) : this() {
            this.gameSessionId = x.gameSessionId
            this.playerData = x.playerData
            this.playerId = x.playerId
        }

        public constructor()

        public var gameSessionId: kotlin.String? = null

        public var playerData: kotlin.String? = null

        public var playerId: kotlin.String? = null

        // Each call returns a new request, so the Builder can be changed and built again without
        // affecting earlier results.
        @PublishedApi
        internal fun build(): CreatePlayerSessionRequest = CreatePlayerSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
