package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Player information for use when creating player sessions using a game session placement request.
 */
public class DesiredPlayerSession private constructor(builder: Builder) {
    /**
     * Developer-defined information related to a player.
     */
    public val playerData: kotlin.String? = builder.playerData

    /**
     * A unique identifier for a player to associate with the player session.
     */
    public val playerId: kotlin.String? = builder.playerId

    /**
     * Builder for [DesiredPlayerSession]
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Developer-defined information related to a player.
         */
        public var playerData: kotlin.String? = null

        /**
         * A unique identifier for a player to associate with the player session.
         */
        public var playerId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DesiredPlayerSession) : this() {
            this.playerData = x.playerData
            this.playerId = x.playerId
        }

        @PublishedApi
        internal fun build(): DesiredPlayerSession = DesiredPlayerSession(this)

        /**
         * Returns the builder unchanged; no field is filled in or checked here.
         */
        internal fun correctErrors(): Builder = this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DesiredPlayerSession

        if (playerData != other.playerData) return false
        if (playerId != other.playerId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so null and a value hashing to 0 give the same hash; equals still
        // tells them apart.
        var result = playerData?.hashCode() ?: 0
        result = 31 * result + (playerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("DesiredPlayerSession(")
        append("playerData=$playerData,")
        // playerId is masked so printing or logging this object never shows it; equals and
        // hashCode still use the real value.
        append("playerId=*** Sensitive Data Redacted ***")
        append(")")
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DesiredPlayerSession = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DesiredPlayerSession = Builder().apply(block).build()
    }
}
