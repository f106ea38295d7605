/*
 * Wraps a group status string. fromValue puts every string into an SdkUnknown that keeps it as
 * value.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Status of a game server group.
 */
public sealed class GameServerGroupStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerGroupStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerGroupStatus> = listOf(
        )

        /**
         * Each call builds a new SdkUnknown. Equal strings give equal results because SdkUnknown
         * is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerGroupStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, without any SdkUnknown.
         */
        public fun values(): kotlin.collections.List<GameServerGroupStatus> = values
    }
}
