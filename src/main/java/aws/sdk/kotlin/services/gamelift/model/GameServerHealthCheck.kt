/*
 * Wraps a health string. fromValue turns every string into an SdkUnknown whose value is that
 * string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The health a game server reports.
 */
public sealed class GameServerHealthCheck {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerHealthCheck() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerHealthCheck> = listOf(
        )

        /**
         * Each call returns a new SdkUnknown. Results from equal strings compare equal because
         * SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerHealthCheck = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, without any SdkUnknown.
         */
        public fun values(): kotlin.collections.List<GameServerHealthCheck> = values
    }
}
