/*
 * Wraps a mode string in a sealed type; no named modes are listed, so fromValue always yields
 * SdkUnknown holding the given string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether a fleet uses the player gateway.
 */
public sealed class PlayerGatewayMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PlayerGatewayMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<PlayerGatewayMode> = listOf(
        )

        /**
         * For example fromValue("X") returns SdkUnknown("X"), and values() returns an empty list.
         */
        public fun fromValue(value: kotlin.String): PlayerGatewayMode = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<PlayerGatewayMode> = values
    }
}
