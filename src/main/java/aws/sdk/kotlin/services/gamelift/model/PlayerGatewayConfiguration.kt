/*
 * Wraps a single optional setting in an immutable object built through a Builder; invoke starts
 * from an empty Builder and copy from an existing instance.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of the player gateway of a fleet.
 */
public class PlayerGatewayConfiguration private constructor(builder: Builder) {
    /**
     * The IP protocol that the game servers support.
     */
    public val gameServerIpProtocolSupported: GameServerIpProtocolSupported? = builder.gameServerIpProtocolSupported

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PlayerGatewayConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("PlayerGatewayConfiguration(")
        append("gameServerIpProtocolSupported=$gameServerIpProtocolSupported")
        append(")")
    }

    /**
     * Equals the field's own hash, or 0 when it is null, so an empty configuration hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameServerIpProtocolSupported?.hashCode() ?: 0
        return result
    }

    /**
     * Two configurations are equal when both fields are null or their values are equal; any other
     * class gives false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerGatewayConfiguration

        if (gameServerIpProtocolSupported != other.gameServerIpProtocolSupported) return false

        return true
    }

    /**
     * For example copy { gameServerIpProtocolSupported = null } returns a new object with the
     * field cleared, while this one keeps its value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PlayerGatewayConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: PlayerGatewayConfiguration) : this() {
            this.gameServerIpProtocolSupported = x.gameServerIpProtocolSupported
        }

        public constructor()

        public var gameServerIpProtocolSupported: GameServerIpProtocolSupported? = null

        @PublishedApi
        internal fun build(): PlayerGatewayConfiguration = PlayerGatewayConfiguration(this)

        // Returns the same Builder without changing any property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
