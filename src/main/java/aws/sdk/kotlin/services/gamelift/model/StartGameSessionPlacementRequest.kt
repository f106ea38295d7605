package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to start a game session placement.
 */
public class StartGameSessionPlacementRequest private constructor(builder: Builder) {
    /**
     * Set of information on each player to create a player session for.
     */
    public val desiredPlayerSessions: kotlin.collections.List<DesiredPlayerSession>? = builder.desiredPlayerSessions

    /**
     * A set of key-value pairs that can store custom data in a game session.
     */
    public val gameProperties: kotlin.collections.List<GameProperty>? = builder.gameProperties

    /**
     * A set of custom game session properties, formatted as a single string value.
     */
    public val gameSessionData: kotlin.String? = builder.gameSessionData

    /**
     * A descriptive label that is associated with a game session.
     */
    public val gameSessionName: kotlin.String? = builder.gameSessionName

    /**
     * Name of the queue to use to place the new game session.
     */
    public val gameSessionQueueName: kotlin.String? = builder.gameSessionQueueName

    /**
     * The maximum number of players that can be connected simultaneously to the game session.
     */
    public val maximumPlayerSessionCount: kotlin.Int? = builder.maximumPlayerSessionCount

    /**
     * A unique identifier to assign to the new game session placement.
     */
    public val placementId: kotlin.String? = builder.placementId

    /**
     * A set of values, expressed in milliseconds, that indicates the amount of latency that a player experiences when connected to a location.
     */
    public val playerLatencies: kotlin.collections.List<PlayerLatency>? = builder.playerLatencies

    /**
     * A prioritized list of locations to use for the game session placement.
     */
    public val priorityConfigurationOverride: PriorityConfigurationOverride? = builder.priorityConfigurationOverride

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartGameSessionPlacementRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("StartGameSessionPlacementRequest(")
        append("desiredPlayerSessions=$desiredPlayerSessions,")
        append("gameProperties=$gameProperties,")
        append("gameSessionData=$gameSessionData,")
        append("gameSessionName=$gameSessionName,")
        append("gameSessionQueueName=$gameSessionQueueName,")
        append("maximumPlayerSessionCount=$maximumPlayerSessionCount,")
        append("placementId=$placementId,")
        append("playerLatencies=$playerLatencies,")
        append("priorityConfigurationOverride=$priorityConfigurationOverride")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = desiredPlayerSessions?.hashCode() ?: 0
        result = 31 * result + (gameProperties?.hashCode() ?: 0)
        result = 31 * result + (gameSessionData?.hashCode() ?: 0)
        result = 31 * result + (gameSessionName?.hashCode() ?: 0)
        result = 31 * result + (gameSessionQueueName?.hashCode() ?: 0)
        result = 31 * result + (maximumPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (placementId?.hashCode() ?: 0)
        result = 31 * result + (playerLatencies?.hashCode() ?: 0)
        result = 31 * result + (priorityConfigurationOverride?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartGameSessionPlacementRequest

        if (desiredPlayerSessions != other.desiredPlayerSessions) return false
        if (gameProperties != other.gameProperties) return false
        if (gameSessionData != other.gameSessionData) return false
        if (gameSessionName != other.gameSessionName) return false
        if (gameSessionQueueName != other.gameSessionQueueName) return false
        if (maximumPlayerSessionCount != other.maximumPlayerSessionCount) return false
        if (placementId != other.placementId) return false
        if (playerLatencies != other.playerLatencies) return false
        if (priorityConfigurationOverride != other.priorityConfigurationOverride) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartGameSessionPlacementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: StartGameSessionPlacementRequest) : this() {
            this.desiredPlayerSessions = x.desiredPlayerSessions
            this.gameProperties = x.gameProperties
            this.gameSessionData = x.gameSessionData
            this.gameSessionName = x.gameSessionName
            this.gameSessionQueueName = x.gameSessionQueueName
            this.maximumPlayerSessionCount = x.maximumPlayerSessionCount
            this.placementId = x.placementId
            this.playerLatencies = x.playerLatencies
            this.priorityConfigurationOverride = x.priorityConfigurationOverride
        }

        public constructor()

        public var desiredPlayerSessions: kotlin.collections.List<DesiredPlayerSession>? = null

        public var gameProperties: kotlin.collections.List<GameProperty>? = null

        public var gameSessionData: kotlin.String? = null

        public var gameSessionName: kotlin.String? = null

        public var gameSessionQueueName: kotlin.String? = null

        public var maximumPlayerSessionCount: kotlin.Int? = null

        public var placementId: kotlin.String? = null

        public var playerLatencies: kotlin.collections.List<PlayerLatency>? = null

        public var priorityConfigurationOverride: PriorityConfigurationOverride? = null

        @PublishedApi
        internal fun build(): StartGameSessionPlacementRequest = StartGameSessionPlacementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
