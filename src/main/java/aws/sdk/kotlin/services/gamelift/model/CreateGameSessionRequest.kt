package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to create a game session.
 */
public class CreateGameSessionRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for a player or entity creating the game session.
     */
    public val creatorId: kotlin.String? = builder.creatorId

    /**
     * A unique identifier for the fleet to create a game session in.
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
     * A fleet's remote location to place the new game session in.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The maximum number of players that can be connected simultaneously to the game session.
     */
    public val maximumPlayerSessionCount: kotlin.Int? = builder.maximumPlayerSessionCount

    /**
     * A descriptive label that is associated with a game session.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGameSessionRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateGameSessionRequest(")
        append("creatorId=$creatorId,")
        append("fleetId=$fleetId,")
        append("gameProperties=$gameProperties,")
        append("gameSessionData=$gameSessionData,")
        append("location=$location,")
        append("maximumPlayerSessionCount=$maximumPlayerSessionCount,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = creatorId?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (gameProperties?.hashCode() ?: 0)
        result = 31 * result + (gameSessionData?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (maximumPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateGameSessionRequest

        if (creatorId != other.creatorId) return false
        if (fleetId != other.fleetId) return false
        if (gameProperties != other.gameProperties) return false
        if (gameSessionData != other.gameSessionData) return false
        if (location != other.location) return false
        if (maximumPlayerSessionCount != other.maximumPlayerSessionCount) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGameSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateGameSessionRequest) : this() {
            this.creatorId = x.creatorId
            this.fleetId = x.fleetId
            this.gameProperties = x.gameProperties
            this.gameSessionData = x.gameSessionData
            this.location = x.location
            this.maximumPlayerSessionCount = x.maximumPlayerSessionCount
            this.name = x.name
        }

        public constructor()

        public var creatorId: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var gameProperties: kotlin.collections.List<GameProperty>? = null

        public var gameSessionData: kotlin.String? = null

        public var location: kotlin.String? = null

        public var maximumPlayerSessionCount: kotlin.Int? = null

        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateGameSessionRequest = CreateGameSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
