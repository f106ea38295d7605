/*
 * Wraps the updated game session as one nullable, read-only value fixed at construction from a
 * Builder. It is reached either through the companion invoke with a fresh Builder or through copy
 * with a Builder preloaded from this instance.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to update a game session.
 */
public class UpdateGameSessionResponse private constructor(builder: Builder) {
    /**
     * The updated game session properties.
     */
    public val gameSession: GameSession? = builder.gameSession

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGameSessionResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateGameSessionResponse(")
        append("gameSession=$gameSession")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameSession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast that follows.
        if (javaClass != other?.javaClass) return false

        other as UpdateGameSessionResponse

        if (gameSession != other.gameSession) return false

        return true
    }

    /**
     * Runs the block after the old gameSession is loaded, so setting gameSession in it replaces
     * the value while an empty block keeps it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGameSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateGameSessionResponse) : this() {
            this.gameSession = x.gameSession
        }

        public constructor()

        public var gameSession: GameSession? = null

        @PublishedApi
        internal fun build(): UpdateGameSessionResponse = UpdateGameSessionResponse(this)

        // Leaves the Builder as it is and returns it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
