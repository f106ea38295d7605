/*
 * Pairs a game session with its protection policy in one immutable value built through Builder.
 * Both references are optional and pass unchanged from builder to instance. Equality and hashing
 * delegate to those two objects' own equals and hashCode.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A game session's properties plus the protection policy currently in force.
 */
public class GameSessionDetail private constructor(builder: Builder) {
    /**
     * Object that describes a game session.
     */
    public val gameSession: GameSession? = builder.gameSession

    /**
     * Current status of protection for the game session.
     */
    public val protectionPolicy: ProtectionPolicy? = builder.protectionPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameSessionDetail = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameSessionDetail(")
        append("gameSession=$gameSession,")
        append("protectionPolicy=$protectionPolicy")
        append(")")
    }

    /**
     * Combines the two fields as 31 * hash(gameSession) + hash(protectionPolicy), using 0 for a
     * null field.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameSession?.hashCode() ?: 0
        result = 31 * result + (protectionPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameSessionDetail

        if (gameSession != other.gameSession) return false
        if (protectionPolicy != other.protectionPolicy) return false

        return true
    }

    /**
     * The copy keeps the same GameSession and ProtectionPolicy references unless the block
     * replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameSessionDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Internal but @PublishedApi so that the public inline copy can call it.
        @PublishedApi
        internal constructor(x: GameSessionDetail) : this() {
            this.gameSession = x.gameSession
            this.protectionPolicy = x.protectionPolicy
        }

        public constructor()

        public var gameSession: GameSession? = null

        public var protectionPolicy: ProtectionPolicy? = null

        @PublishedApi
        internal fun build(): GameSessionDetail = GameSessionDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
