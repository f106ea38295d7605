/*
 * Wraps a utilization status string. fromValue puts every string into an SdkUnknown that keeps it
 * as value.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether a game server is in use.
 */
public sealed class GameServerUtilizationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerUtilizationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerUtilizationStatus> = listOf(
        )

        /**
         * Each call returns a new SdkUnknown. Results from equal strings compare equal because
         * SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerUtilizationStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, and no SdkUnknown ever appears in it.
         */
        public fun values(): kotlin.collections.List<GameServerUtilizationStatus> = values
    }
}
