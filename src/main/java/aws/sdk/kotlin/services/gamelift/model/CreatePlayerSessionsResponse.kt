/*
 * Wraps the list of PlayerSession records returned for a multi-player request in an immutable
 * value built through its Builder. Both invoke and copy configure a Builder and then call build,
 * which passes it to the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to create player sessions.
 */
public class CreatePlayerSessionsResponse private constructor(builder: Builder) {
    /**
     * A collection of player session objects created for the added players.
     */
    public val playerSessions: kotlin.collections.List<PlayerSession>? = builder.playerSessions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePlayerSessionsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreatePlayerSessionsResponse(")
        append("playerSessions=$playerSessions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list hash depends on each element in order, so responses holding the same sessions
        // in another order usually hash differently.
        var result = playerSessions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePlayerSessionsResponse

        // Compares the lists element by element, and an empty list is not equal to null.
        if (playerSessions != other.playerSessions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePlayerSessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Shares the list reference with the source response.
        @PublishedApi
        internal constructor(x: CreatePlayerSessionsResponse) : this() {
            this.playerSessions = x.playerSessions
        }

        public constructor()

        public var playerSessions: kotlin.collections.List<PlayerSession>? = null

        @PublishedApi
        internal fun build(): CreatePlayerSessionsResponse = CreatePlayerSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
