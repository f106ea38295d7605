/*
 * Wraps the game session record returned on creation in an immutable single-field value. invoke
 * builds from an empty Builder and copy from one that already holds this response's session; each
 * applies the caller's block before build.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to create a game session.
 */
public class CreateGameSessionResponse private constructor(builder: Builder) {
    /**
     * Object that describes the newly created game session record.
     */
    public val gameSession: GameSession? = builder.gameSession

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGameSessionResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateGameSessionResponse(")
        append("gameSession=$gameSession")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A response with no session hashes to 0.
        var result = gameSession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejecting null and other classes first is what lets the cast below proceed without
        // failing.
        if (javaClass != other?.javaClass) return false

        other as CreateGameSessionResponse

        if (gameSession != other.gameSession) return false

        return true
    }

    /**
     * Calling copy() with no block yields a new response equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGameSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateGameSessionResponse) : this() {
            this.gameSession = x.gameSession
        }

        public constructor()

        public var gameSession: GameSession? = null

        @PublishedApi
        internal fun build(): CreateGameSessionResponse = CreateGameSessionResponse(this)

        internal fun correctErrors(): Builder {
            // Returns this Builder as is.
            return this
        }
    }
}
