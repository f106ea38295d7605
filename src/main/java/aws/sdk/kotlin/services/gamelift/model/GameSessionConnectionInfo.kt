/*
 * Holds an immutable snapshot of where a matched game session can be reached: its host name,
 * address, port, ARN, gateway status and per-player sessions. Instances are created only through
 * Builder. The companion invoke starts from an empty builder, and copy starts from a builder
 * seeded with an existing instance. In both cases build passes the builder to the private
 * constructor, which reads each property once. equals, hashCode and toString all cover the same
 * six properties.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where to connect to the game session of a match.
 */
public class GameSessionConnectionInfo private constructor(builder: Builder) {
    /**
     * The DNS name of the game session's host.
     */
    public val dnsName: kotlin.String? = builder.dnsName

    /**
     * The game session's ARN.
     */
    public val gameSessionArn: kotlin.String? = builder.gameSessionArn

    /**
     * The game session's IP address.
     */
    public val ipAddress: kotlin.String? = builder.ipAddress

    /**
     * One player session for each matched player.
     */
    public val matchedPlayerSessions: kotlin.collections.List<MatchedPlayerSession>? = builder.matchedPlayerSessions

    /**
     * The status of the player gateway.
     */
    public val playerGatewayStatus: PlayerGatewayStatus? = builder.playerGatewayStatus

    /**
     * The game session's port.
     */
    public val port: kotlin.Int? = builder.port

    public companion object {
        /**
         * Runs the block on a fresh Builder whose properties all start as null, so any property
         * the block leaves unset stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameSessionConnectionInfo = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameSessionConnectionInfo(")
        append("dnsName=$dnsName,")
        append("gameSessionArn=$gameSessionArn,")
        append("ipAddress=$ipAddress,")
        append("matchedPlayerSessions=$matchedPlayerSessions,")
        append("playerGatewayStatus=$playerGatewayStatus,")
        append("port=$port")
        append(")")
    }

    /**
     * Folds the six properties in declaration order with multiplier 31, and a null property counts
     * as 0. For example, with only port = 7777 set the result is 7777, because every earlier step
     * keeps 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = dnsName?.hashCode() ?: 0
        result = 31 * result + (gameSessionArn?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (matchedPlayerSessions?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayStatus?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match. A null other yields false here because its class is null.
        if (javaClass != other?.javaClass) return false

        other as GameSessionConnectionInfo

        if (dnsName != other.dnsName) return false
        if (gameSessionArn != other.gameSessionArn) return false
        if (ipAddress != other.ipAddress) return false
        if (matchedPlayerSessions != other.matchedPlayerSessions) return false
        if (playerGatewayStatus != other.playerGatewayStatus) return false
        if (port != other.port) return false

        return true
    }

    /**
     * The builder starts as a copy of this instance, so the block only needs to set the properties
     * that change. The original stays untouched, and the matched session list reference is handed
     * over as is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameSessionConnectionInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked @PublishedApi because the public inline copy calls this internal constructor from
        // callers' code.
        @PublishedApi
        internal constructor(x: GameSessionConnectionInfo) : this() {
            this.dnsName = x.dnsName
            this.gameSessionArn = x.gameSessionArn
            this.ipAddress = x.ipAddress
            this.matchedPlayerSessions = x.matchedPlayerSessions
            this.playerGatewayStatus = x.playerGatewayStatus
            this.port = x.port
        }

        public constructor()

        public var dnsName: kotlin.String? = null

        public var gameSessionArn: kotlin.String? = null

        public var ipAddress: kotlin.String? = null

        public var matchedPlayerSessions: kotlin.collections.List<MatchedPlayerSession>? = null

        public var playerGatewayStatus: PlayerGatewayStatus? = null

        public var port: kotlin.Int? = null

        @PublishedApi
        internal fun build(): GameSessionConnectionInfo = GameSessionConnectionInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
