/*
 * Holds the lookup key for a single game server, a group name or ARN plus a game server ID, as an
 * immutable value built through a nested mutable Builder. invoke and copy both fill a builder from
 * a lambda and finish through build, which hands the builder to the private constructor. Fields
 * left unset remain null, since nothing checks them. equals and hashCode use both properties.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to describe a game server.
 */
public class DescribeGameServerRequest private constructor(builder: Builder) {
    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * ID of the game server.
     */
    public val gameServerId: kotlin.String? = builder.gameServerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameServerRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameServerRequest(")
        append("gameServerGroupName=$gameServerGroupName,")
        append("gameServerId=$gameServerId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameServerGroupName?.hashCode() ?: 0
        result = 31 * result + (gameServerId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only when gameServerGroupName and gameServerId both match, nulls
     * included.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameServerRequest

        if (gameServerGroupName != other.gameServerGroupName) return false
        if (gameServerId != other.gameServerId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameServerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Reached only through the inline copy, which is why it is @PublishedApi; it loads both
        // fields so the copy block sees the current values.
        @PublishedApi
        internal constructor(x: DescribeGameServerRequest) : this() {
            this.gameServerGroupName = x.gameServerGroupName
            this.gameServerId = x.gameServerId
        }

        public constructor()

        public var gameServerGroupName: kotlin.String? = null

        public var gameServerId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameServerRequest = DescribeGameServerRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
