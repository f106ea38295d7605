/*
 * Wraps an instance status string. fromValue puts any string into an SdkUnknown that keeps it as
 * value.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Status of a game server group's instance.
 */
public sealed class GameServerInstanceStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerInstanceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerInstanceStatus> = listOf(
        )

        /**
         * Only the else branch exists, so each call returns a new SdkUnknown. Equal strings yield
         * equal results because SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerInstanceStatus = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, without any SdkUnknown.
         */
        public fun values(): kotlin.collections.List<GameServerInstanceStatus> = values
    }
}
