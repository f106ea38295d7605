/*
 * Wraps the single GameServer returned by a game server lookup in an immutable value made through
 * a nested mutable Builder. invoke fills a fresh builder from a lambda and copy fills one seeded
 * from an existing response. Both then call build, which sets the one read-only property.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to describe a game server.
 */
public class DescribeGameServerResponse private constructor(builder: Builder) {
    /**
     * The game server.
     */
    public val gameServer: GameServer? = builder.gameServer

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameServerResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameServerResponse(")
        append("gameServer=$gameServer")
        append(")")
    }

    /**
     * With one field the hash equals gameServer's own hash, or 0 when it is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameServer?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameServerResponse

        if (gameServer != other.gameServer) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameServerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameServerResponse) : this() {
            this.gameServer = x.gameServer
        }

        public constructor()

        public var gameServer: GameServer? = null

        @PublishedApi
        internal fun build(): DescribeGameServerResponse = DescribeGameServerResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
