/*
 * Wraps a string naming a supported IP protocol. fromValue puts every string into an SdkUnknown
 * whose value is that string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The IP protocol that game servers support through the player gateway.
 */
public sealed class GameServerIpProtocolSupported {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerIpProtocolSupported() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerIpProtocolSupported> = listOf(
        )

        /**
         * Each call builds a new SdkUnknown. Results from equal strings compare equal because
         * SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerIpProtocolSupported = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, and no SdkUnknown ever appears in it.
         */
        public fun values(): kotlin.collections.List<GameServerIpProtocolSupported> = values
    }
}
