/*
 * Holds the two nullable inputs of a request to terminate a game session: a session id and a
 * termination mode. It is built only through the nested Builder. The companion invoke fills a
 * fresh Builder from the caller's block, while copy fills one from an existing request first.
 * Build then passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to terminate a game session.
 */
public class TerminateGameSessionRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the game session to be terminated.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * The method to use to terminate the game session.
     */
    public val terminationMode: TerminationMode? = builder.terminationMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TerminateGameSessionRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("TerminateGameSessionRequest(")
        append("gameSessionId=$gameSessionId,")
        append("terminationMode=$terminationMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The id is folded in before the mode as 31 * idHash + modeHash, with null counting as 0,
        // so an instance with neither set hashes to 0.
        var result = gameSessionId?.hashCode() ?: 0
        result = 31 * result + (terminationMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TerminateGameSessionRequest

        if (gameSessionId != other.gameSessionId) return false
        // The mode is compared with TerminationMode's own equals, so a null mode differs from any
        // set one.
        if (terminationMode != other.terminationMode) return false

        return true
    }

    /**
     * A call such as request.copy { terminationMode = ... } keeps the session id and changes only
     * the mode.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TerminateGameSessionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: TerminateGameSessionRequest) : this() {
            this.gameSessionId = x.gameSessionId
            this.terminationMode = x.terminationMode
        }

        public constructor()

        // Both fields start null and build checks neither, so an empty request can be built.
        public var gameSessionId: kotlin.String? = null

        public var terminationMode: TerminationMode? = null

        @PublishedApi
        internal fun build(): TerminateGameSessionRequest = TerminateGameSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
