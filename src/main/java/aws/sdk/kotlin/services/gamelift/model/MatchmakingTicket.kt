/*
 * Holds an immutable snapshot of one matchmaking request, built only through its nested Builder.
 * The companion invoke and copy both fill a Builder and hand it to the private constructor, which
 * copies each of the eleven builder properties into a read-only field once. Nested values such as
 * the players list, the status and the connection info are stored as the same references the
 * Builder held. equals, hashCode and toString each walk the eleven fields in declaration order, so
 * a new field must be added to all three and to the seeding Builder constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Tracks one matchmaking request.
 */
public class MatchmakingTicket private constructor(builder: Builder) {
    /**
     * The ARN of the matchmaking configuration used.
     */
    public val configurationArn: kotlin.String? = builder.configurationArn

    /**
     * The name of the matchmaking configuration used.
     */
    public val configurationName: kotlin.String? = builder.configurationName

    /**
     * When processing of the request ended.
     */
    public val endTime: Instant? = builder.endTime

    /**
     * The estimated wait in seconds.
     */
    public val estimatedWaitTime: kotlin.Int? = builder.estimatedWaitTime

    /**
     * Where to connect to the matched game session.
     */
    public val gameSessionConnectionInfo: GameSessionConnectionInfo? = builder.gameSessionConnectionInfo

    /**
     * The players of the request.
     */
    public val players: kotlin.collections.List<Player>? = builder.players

    /**
     * When the request was received.
     */
    public val startTime: Instant? = builder.startTime

    /**
     * The ticket's status.
     */
    public val status: MatchmakingConfigurationStatus? = builder.status

    /**
     * A message on the status.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * The reason for the status.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * The ticket's identifier.
     */
    public val ticketId: kotlin.String? = builder.ticketId

    public companion object {
        /**
         * Every property the block leaves alone stays null, so a ticket built with an empty block
         * has all eleven fields null and equals any other such ticket.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchmakingTicket = Builder().apply(block).build()
    }

    /**
     * Nested values print through their own toString, so a status read from an unrecognized string
     * shows as SdkUnknown(...) with the raw string inside.
     */
    public override fun toString(): kotlin.String = buildString {
        append("MatchmakingTicket(")
        append("configurationArn=$configurationArn,")
        append("configurationName=$configurationName,")
        append("endTime=$endTime,")
        append("estimatedWaitTime=$estimatedWaitTime,")
        append("gameSessionConnectionInfo=$gameSessionConnectionInfo,")
        append("players=$players,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("statusReason=$statusReason,")
        append("ticketId=$ticketId")
        append(")")
    }

    /**
     * Null fields add 0, so a ticket with only ticketId set hashes to ticketId's own hash, while a
     * lone configurationArn with hash h yields h times 31 to the tenth power, wrapped to Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = configurationArn?.hashCode() ?: 0
        result = 31 * result + (configurationName?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (estimatedWaitTime?.hashCode() ?: 0)
        result = 31 * result + (gameSessionConnectionInfo?.hashCode() ?: 0)
        result = 31 * result + (players?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (ticketId?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks fields in order and stops at the first difference; the players list compares element
     * by element in order, and status compares through its own equals, so two SdkUnknown statuses
     * match when their strings match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other type gives false before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as MatchmakingTicket

        if (configurationArn != other.configurationArn) return false
        if (configurationName != other.configurationName) return false
        if (endTime != other.endTime) return false
        if (estimatedWaitTime != other.estimatedWaitTime) return false
        if (gameSessionConnectionInfo != other.gameSessionConnectionInfo) return false
        if (players != other.players) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (statusReason != other.statusReason) return false
        if (ticketId != other.ticketId) return false

        return true
    }

    /**
     * Leaves this ticket untouched; for example copy { status = null } returns a ticket equal to
     * this one except that status is null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchmakingTicket = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Copies every field from an existing ticket so copy can start from it; PublishedApi lets
        // the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: MatchmakingTicket) : this() {
            this.configurationArn = x.configurationArn
            this.configurationName = x.configurationName
            this.endTime = x.endTime
            this.estimatedWaitTime = x.estimatedWaitTime
            this.gameSessionConnectionInfo = x.gameSessionConnectionInfo
            this.players = x.players
            this.startTime = x.startTime
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.statusReason = x.statusReason
            this.ticketId = x.ticketId
        }

        public constructor()

        public var configurationArn: kotlin.String? = null

        public var configurationName: kotlin.String? = null

        public var endTime: Instant? = null

        public var estimatedWaitTime: kotlin.Int? = null

        public var gameSessionConnectionInfo: GameSessionConnectionInfo? = null

        public var players: kotlin.collections.List<Player>? = null

        public var startTime: Instant? = null

        public var status: MatchmakingConfigurationStatus? = null

        public var statusMessage: kotlin.String? = null

        public var statusReason: kotlin.String? = null

        public var ticketId: kotlin.String? = null

        @PublishedApi
        internal fun build(): MatchmakingTicket = MatchmakingTicket(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
