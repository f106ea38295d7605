package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Properties describing a game session.
 */
public class GameSession private constructor(builder: Builder) {
    /**
     * The name of the compute where the game session is running.
     */
    public val computeName: kotlin.String? = builder.computeName

    /**
     * A time stamp indicating when this game session was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * A unique identifier for a player or entity creating the game session.
     */
    public val creatorId: kotlin.String? = builder.creatorId

    /**
     * Number of players currently in the game session.
     */
    public val currentPlayerSessionCount: kotlin.Int? = builder.currentPlayerSessionCount

    /**
     * The DNS identifier assigned to the instance that is running the game session.
     */
    public val dnsName: kotlin.String? = builder.dnsName

    /**
     * The Amazon Resource Name of the fleet that the game session is running on.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * A unique identifier for the fleet that the game session is running on.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * A set of key-value pairs that can store custom data in a game session.
     */
    public val gameProperties: kotlin.collections.List<GameProperty>? = builder.gameProperties

    /**
     * A set of custom game session properties, formatted as a single string value.
     */
    public val gameSessionData: kotlin.String? = builder.gameSessionData

    /**
     * A unique identifier for the game session.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * The IP address of the game session.
     */
    public val ipAddress: kotlin.String? = builder.ipAddress

    /**
     * The fleet location where the game session is running.
     */
    public val location: kotlin.String? = builder.location

    /**
     * Information about the matchmaking process that resulted in the game session.
     */
    public val matchmakerData: kotlin.String? = builder.matchmakerData

    /**
     * The maximum number of players that can be connected simultaneously to the game session.
     */
    public val maximumPlayerSessionCount: kotlin.Int? = builder.maximumPlayerSessionCount

    /**
     * A descriptive label that is associated with a game session.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The status of the player gateway for the game session.
     */
    public val playerGatewayStatus: PlayerGatewayStatus? = builder.playerGatewayStatus

    /**
     * Indicates whether the game session is accepting new players.
     */
    public val playerSessionCreationPolicy: PlayerSessionCreationPolicy? = builder.playerSessionCreationPolicy

    /**
     * The port number for the game session.
     */
    public val port: kotlin.Int? = builder.port

    /**
     * Current status of the game session.
     */
    public val status: GameSessionStatus? = builder.status

    /**
     * Provides additional information about game session status.
     */
    public val statusReason: GameSessionStatusReason? = builder.statusReason

    /**
     * A time stamp indicating when this game session was terminated.
     */
    public val terminationTime: Instant? = builder.terminationTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameSession = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameSession(")
        append("computeName=$computeName,")
        append("creationTime=$creationTime,")
        append("creatorId=$creatorId,")
        append("currentPlayerSessionCount=$currentPlayerSessionCount,")
        append("dnsName=$dnsName,")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("gameProperties=$gameProperties,")
        append("gameSessionData=$gameSessionData,")
        append("gameSessionId=$gameSessionId,")
        append("ipAddress=$ipAddress,")
        append("location=$location,")
        append("matchmakerData=$matchmakerData,")
        append("maximumPlayerSessionCount=$maximumPlayerSessionCount,")
        append("name=$name,")
        append("playerGatewayStatus=$playerGatewayStatus,")
        append("playerSessionCreationPolicy=$playerSessionCreationPolicy,")
        append("port=$port,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("terminationTime=$terminationTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = computeName?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (creatorId?.hashCode() ?: 0)
        result = 31 * result + (currentPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (dnsName?.hashCode() ?: 0)
        result = 31 * result + (fleetArn?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (gameProperties?.hashCode() ?: 0)
        result = 31 * result + (gameSessionData?.hashCode() ?: 0)
        result = 31 * result + (gameSessionId?.hashCode() ?: 0)
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (matchmakerData?.hashCode() ?: 0)
        result = 31 * result + (maximumPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (playerGatewayStatus?.hashCode() ?: 0)
        result = 31 * result + (playerSessionCreationPolicy?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (terminationTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameSession

        if (computeName != other.computeName) return false
        if (creationTime != other.creationTime) return false
        if (creatorId != other.creatorId) return false
        if (currentPlayerSessionCount != other.currentPlayerSessionCount) return false
        if (dnsName != other.dnsName) return false
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (gameProperties != other.gameProperties) return false
        if (gameSessionData != other.gameSessionData) return false
        if (gameSessionId != other.gameSessionId) return false
        if (ipAddress != other.ipAddress) return false
        if (location != other.location) return false
        if (matchmakerData != other.matchmakerData) return false
        if (maximumPlayerSessionCount != other.maximumPlayerSessionCount) return false
        if (name != other.name) return false
        if (playerGatewayStatus != other.playerGatewayStatus) return false
        if (playerSessionCreationPolicy != other.playerSessionCreationPolicy) return false
        if (port != other.port) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (terminationTime != other.terminationTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GameSession) : this() {
            this.computeName = x.computeName
            this.creationTime = x.creationTime
            this.creatorId = x.creatorId
            this.currentPlayerSessionCount = x.currentPlayerSessionCount
            this.dnsName = x.dnsName
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.gameProperties = x.gameProperties
            this.gameSessionData = x.gameSessionData
            this.gameSessionId = x.gameSessionId
            this.ipAddress = x.ipAddress
            this.location = x.location
            this.matchmakerData = x.matchmakerData
            this.maximumPlayerSessionCount = x.maximumPlayerSessionCount
            this.name = x.name
            this.playerGatewayStatus = x.playerGatewayStatus
            this.playerSessionCreationPolicy = x.playerSessionCreationPolicy
            this.port = x.port
            this.status = x.status
            this.statusReason = x.statusReason
            this.terminationTime = x.terminationTime
        }

        public constructor()

        public var computeName: kotlin.String? = null

        public var creationTime: Instant? = null

        public var creatorId: kotlin.String? = null

        public var currentPlayerSessionCount: kotlin.Int? = null

        public var dnsName: kotlin.String? = null

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var gameProperties: kotlin.collections.List<GameProperty>? = null

        public var gameSessionData: kotlin.String? = null

        public var gameSessionId: kotlin.String? = null

        public var ipAddress: kotlin.String? = null

        public var location: kotlin.String? = null

        public var matchmakerData: kotlin.String? = null

        public var maximumPlayerSessionCount: kotlin.Int? = null

        public var name: kotlin.String? = null

        public var playerGatewayStatus: PlayerGatewayStatus? = null

        public var playerSessionCreationPolicy: PlayerSessionCreationPolicy? = null

        public var port: kotlin.Int? = null

        public var status: GameSessionStatus? = null

        public var statusReason: GameSessionStatusReason? = null

        public var terminationTime: Instant? = null

        @PublishedApi
        internal fun build(): GameSession = GameSession(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
