/*
 * Pairs a matched player's identifier with the identifier of the player session made for that
 * player. It is built once from a Builder and compared by value on both strings. toString prints
 * both identifiers in full.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A player session created for a matched player.
 */
public class MatchedPlayerSession private constructor(builder: Builder) {
    /**
     * The player's identifier.
     */
    public val playerId: kotlin.String? = builder.playerId

    /**
     * The player session's identifier.
     */
    public val playerSessionId: kotlin.String? = builder.playerSessionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchedPlayerSession = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("MatchedPlayerSession(")
        append("playerId=$playerId,")
        append("playerSessionId=$playerSessionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Order counts: playerId "a" with playerSessionId "b" gives 31 * 97 + 98 = 3105, while the
        // swapped pair gives 31 * 98 + 97 = 3135.
        var result = playerId?.hashCode() ?: 0
        result = 31 * result + (playerSessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MatchedPlayerSession

        // Both identifiers must match: the same playerId with a different playerSessionId is
        // unequal, and null equals only null.
        if (playerId != other.playerId) return false
        if (playerSessionId != other.playerSessionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchedPlayerSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: MatchedPlayerSession) : this() {
            this.playerId = x.playerId
            this.playerSessionId = x.playerSessionId
        }

        public constructor()

        public var playerId: kotlin.String? = null

        public var playerSessionId: kotlin.String? = null

        // Passes the builder itself to the private constructor, which reads both fields once.
        @PublishedApi
        internal fun build(): MatchedPlayerSession = MatchedPlayerSession(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
