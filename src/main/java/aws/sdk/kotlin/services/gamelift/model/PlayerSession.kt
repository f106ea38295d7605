/*
 * Describes one player session as an immutable object: the fleet, game session, player, address
 * and port it belongs to, plus free-form player data. Instances come only from a Builder, either
 * empty through invoke or seeded from an existing session through copy, and build hands the
 * Builder to the private constructor, which reads each property once. equals, hashCode and
 * toString follow the same seven fields in declaration order, so adding a field means updating all
 * of them and the seeding Builder constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a player session.
 */
public class PlayerSession private constructor(builder: Builder) {
    /**
     * A unique identifier for the fleet that the player's game session is running on.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * A unique identifier for the game session that the player session is connected to.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * The IP address of the game session.
     */
    public val ipAddress: kotlin.String? = builder.ipAddress

    /**
     * Developer-defined information related to a player.
     */
    public val playerData: kotlin.String? = builder.playerData

    /**
     * A unique identifier for a player that is associated with this player session.
     */
    public val playerId: kotlin.String? = builder.playerId

    /**
     * A unique identifier for a player session.
     */
    public val playerSessionId: kotlin.String? = builder.playerSessionId

    /**
     * Port number for the game session.
     */
    public val port: kotlin.Int? = builder.port

    public companion object {
        /**
         * Unset properties stay null, so invoke { port = 7777 } gives a session whose other six
         * fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PlayerSession = Builder().apply(block).build()
    }

    /**
     * Prints all seven fields as name=value pairs separated by commas, with an unset field shown
     * as null.
     */
    public override fun toString(): kotlin.String = buildString {
        append("PlayerSession(")
        append("fleetId=$fleetId,")
        append("gameSessionId=$gameSessionId,")
        append("ipAddress=$ipAddress,")
        append("playerData=$playerData,")
        append("playerId=$playerId,")
        append("playerSessionId=$playerSessionId,")
        append("port=$port")
        append(")")
    }

    /**
     * Starts from fleetId and multiplies by 31 before each later field; a session with only port
     * set to 7777 hashes to 7777, since an Int hashes to its own value and every earlier step
     * stays 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (gameSessionId?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (playerData?.hashCode() ?: 0)
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (playerSessionId?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the seven fields in order and stops at the first mismatch; ports compare by numeric
     * value even though the field is nullable.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerSession

        if (fleetId != other.fleetId) return false
        if (gameSessionId != other.gameSessionId) return false
        if (ipAddress != other.ipAddress) return false
        if (playerData != other.playerData) return false
        if (playerId != other.playerId) return false
        if (playerSessionId != other.playerSessionId) return false
        if (port != other.port) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PlayerSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Carries every field of an existing session into a new Builder; PublishedApi lets the
        // public inline copy reach this internal constructor.
        @PublishedApi
        internal constructor(x: PlayerSession) : this() {
            this.fleetId = x.fleetId
            this.gameSessionId = x.gameSessionId
            this.ipAddress = x.ipAddress
            this.playerData = x.playerData
            this.playerId = x.playerId
            this.playerSessionId = x.playerSessionId
            this.port = x.port
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var gameSessionId: kotlin.String? = null

        public var ipAddress: kotlin.String? = null

        public var playerData: kotlin.String? = null

        public var playerId: kotlin.String? = null

        public var playerSessionId: kotlin.String? = null

        public var port: kotlin.Int? = null

        @PublishedApi
        internal fun build(): PlayerSession = PlayerSession(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
