package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to update a game session.
 */
public class UpdateGameSessionRequest private constructor(builder: Builder) {
    /**
     * A set of key-value pairs that can store custom data in a game session.
     */
    public val gameProperties: kotlin.collections.List<GameProperty>? = builder.gameProperties

    /**
     * A unique identifier for the game session to update.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * The maximum number of players that can be connected simultaneously to the game session.
     */
    public val maximumPlayerSessionCount: kotlin.Int? = builder.maximumPlayerSessionCount

    /**
     * A descriptive label that is associated with a game session.
     */
    public val name: kotlin.String? = builder.name

    /**
     * A policy that determines whether the game session is accepting new players.
     */
    public val playerSessionCreationPolicy: PlayerSessionCreationPolicy? = builder.playerSessionCreationPolicy

    /**
     * Game session protection policy to apply to this game session only.
     */
    public val protectionPolicy: ProtectionPolicy? = builder.protectionPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGameSessionRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateGameSessionRequest(")
        append("gameProperties=$gameProperties,")
        append("gameSessionId=$gameSessionId,")
        append("maximumPlayerSessionCount=$maximumPlayerSessionCount,")
        append("name=$name,")
        append("playerSessionCreationPolicy=$playerSessionCreationPolicy,")
        append("protectionPolicy=$protectionPolicy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameProperties?.hashCode() ?: 0
        result = 31 * result + (gameSessionId?.hashCode() ?: 0)
        result = 31 * result + (maximumPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (playerSessionCreationPolicy?.hashCode() ?: 0)
        result = 31 * result + (protectionPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateGameSessionRequest

        if (gameProperties != other.gameProperties) return false
        if (gameSessionId != other.gameSessionId) return false
        if (maximumPlayerSessionCount != other.maximumPlayerSessionCount) return false
        if (name != other.name) return false
        if (playerSessionCreationPolicy != other.playerSessionCreationPolicy) return false
        if (protectionPolicy != other.protectionPolicy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGameSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateGameSessionRequest) : this() {
            this.gameProperties = x.gameProperties
            this.gameSessionId = x.gameSessionId
            this.maximumPlayerSessionCount = x.maximumPlayerSessionCount
            this.name = x.name
            this.playerSessionCreationPolicy = x.playerSessionCreationPolicy
            this.protectionPolicy = x.protectionPolicy
        }

        public constructor()

        public var gameProperties: kotlin.collections.List<GameProperty>? = null

        public var gameSessionId: kotlin.String? = null

        public var maximumPlayerSessionCount: kotlin.Int? = null

        public var name: kotlin.String? = null

        public var playerSessionCreationPolicy: PlayerSessionCreationPolicy? = null

        public var protectionPolicy: ProtectionPolicy? = null

        @PublishedApi
        internal fun build(): UpdateGameSessionRequest = UpdateGameSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
