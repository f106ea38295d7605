/*
 * Holds an immutable record of one game server in a game server group. It covers the claim and
 * utilization states, the connection and game data strings, the group and instance identifiers,
 * and three Instant timestamps for claim, health check and registration. Objects are made only
 * from the nested Builder, through the companion invoke or through copy, and the private
 * constructor reads each of the eleven builder fields once. equals, hashCode and toString visit
 * the eleven properties in the same fixed order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A game server registered in a game server group.
 */
public class GameServer private constructor(builder: Builder) {
    /**
     * Whether the game server is claimed.
     */
    public val claimStatus: GameServerClaimStatus? = builder.claimStatus

    /**
     * How players connect to the game server.
     */
    public val connectionInfo: kotlin.String? = builder.connectionInfo

    /**
     * Game data the game server holds.
     */
    public val gameServerData: kotlin.String? = builder.gameServerData

    /**
     * ARN of the game server's group.
     */
    public val gameServerGroupArn: kotlin.String? = builder.gameServerGroupArn

    /**
     * Name of the game server's group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * ID of the game server.
     */
    public val gameServerId: kotlin.String? = builder.gameServerId

    /**
     * ID of the instance the game server runs on.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * When the game server was last claimed.
     */
    public val lastClaimTime: Instant? = builder.lastClaimTime

    /**
     * When the game server last reported its health.
     */
    public val lastHealthCheckTime: Instant? = builder.lastHealthCheckTime

    /**
     * When the game server was registered.
     */
    public val registrationTime: Instant? = builder.registrationTime

    /**
     * Whether the game server is in use.
     */
    public val utilizationStatus: GameServerUtilizationStatus? = builder.utilizationStatus

    public companion object {
        /**
         * The block runs on a fresh builder whose eleven properties are null, so any property it
         * does not set, such as the three timestamps, stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameServer = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameServer(")
        append("claimStatus=$claimStatus,")
        append("connectionInfo=$connectionInfo,")
        append("gameServerData=$gameServerData,")
        append("gameServerGroupArn=$gameServerGroupArn,")
        append("gameServerGroupName=$gameServerGroupName,")
        append("gameServerId=$gameServerId,")
        append("instanceId=$instanceId,")
        append("lastClaimTime=$lastClaimTime,")
        append("lastHealthCheckTime=$lastHealthCheckTime,")
        append("registrationTime=$registrationTime,")
        append("utilizationStatus=$utilizationStatus")
        append(")")
    }

    /**
     * Folds eleven hashes as result = 31 * result + hash, with 0 for null. The repeated multiply
     * can overflow Int and wrap around, which Kotlin does silently, so large negative results are
     * normal.
     */
    override fun hashCode(): kotlin.Int {
        var result = claimStatus?.hashCode() ?: 0
        result = 31 * result + (connectionInfo?.hashCode() ?: 0)
        result = 31 * result + (gameServerData?.hashCode() ?: 0)
        result = 31 * result + (gameServerGroupArn?.hashCode() ?: 0)
        result = 31 * result + (gameServerGroupName?.hashCode() ?: 0)
        result = 31 * result + (gameServerId?.hashCode() ?: 0)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (lastClaimTime?.hashCode() ?: 0)
        result = 31 * result + (lastHealthCheckTime?.hashCode() ?: 0)
        result = 31 * result + (registrationTime?.hashCode() ?: 0)
        result = 31 * result + (utilizationStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Each != calls the property's own equals, including for Instant and the two status types, so
     * two records match only when every property is equal or both sides are null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameServer

        if (claimStatus != other.claimStatus) return false
        if (connectionInfo != other.connectionInfo) return false
        if (gameServerData != other.gameServerData) return false
        if (gameServerGroupArn != other.gameServerGroupArn) return false
        if (gameServerGroupName != other.gameServerGroupName) return false
        if (gameServerId != other.gameServerId) return false
        if (instanceId != other.instanceId) return false
        if (lastClaimTime != other.lastClaimTime) return false
        if (lastHealthCheckTime != other.lastHealthCheckTime) return false
        if (registrationTime != other.registrationTime) return false
        if (utilizationStatus != other.utilizationStatus) return false

        return true
    }

    /**
     * The new object takes the receiver's values, including the same Instant objects, and then the
     * block's changes, so copy { lastHealthCheckTime = t } leaves the receiver and the other ten
     * properties as they were.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameServer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The public inline copy can call this constructor only because @PublishedApi exposes it
        // to inlined code; it chains to the empty constructor and then overwrites all eleven
        // properties.
        @PublishedApi
        internal constructor(x: GameServer) : this() {
            this.claimStatus = x.claimStatus
            this.connectionInfo = x.connectionInfo
            this.gameServerData = x.gameServerData
            this.gameServerGroupArn = x.gameServerGroupArn
            this.gameServerGroupName = x.gameServerGroupName
            this.gameServerId = x.gameServerId
            this.instanceId = x.instanceId
            this.lastClaimTime = x.lastClaimTime
            this.lastHealthCheckTime = x.lastHealthCheckTime
            this.registrationTime = x.registrationTime
            this.utilizationStatus = x.utilizationStatus
        }

        public constructor()

        public var claimStatus: GameServerClaimStatus? = null

        public var connectionInfo: kotlin.String? = null

        public var gameServerData: kotlin.String? = null

        public var gameServerGroupArn: kotlin.String? = null

        public var gameServerGroupName: kotlin.String? = null

        public var gameServerId: kotlin.String? = null

        public var instanceId: kotlin.String? = null

        public var lastClaimTime: Instant? = null

        public var lastHealthCheckTime: Instant? = null

        public var registrationTime: Instant? = null

        public var utilizationStatus: GameServerUtilizationStatus? = null

        // build hands the builder itself to the private constructor, which reads the values at
        // that moment, so changes made to the builder afterwards do not reach the built object.
        @PublishedApi
        internal fun build(): GameServer = GameServer(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
