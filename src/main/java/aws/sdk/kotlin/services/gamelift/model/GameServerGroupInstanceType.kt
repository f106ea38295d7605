/*
 * Wraps a string naming an instance type. fromValue puts any string into an SdkUnknown that keeps
 * it as value.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * An instance type of a game server group.
 */
public sealed class GameServerGroupInstanceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerGroupInstanceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerGroupInstanceType> = listOf(
        )

        /**
         * Only the else branch exists, so each call returns a new SdkUnknown. Equal strings give
         * equal results because SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerGroupInstanceType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, without any SdkUnknown.
         */
        public fun values(): kotlin.collections.List<GameServerGroupInstanceType> = values
    }
}
