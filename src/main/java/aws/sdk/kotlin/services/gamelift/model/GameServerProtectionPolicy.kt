/*
 * Wraps a protection policy string. fromValue turns any string into an SdkUnknown that keeps it as
 * value.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether instances with active game servers are protected.
 */
public sealed class GameServerProtectionPolicy {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerProtectionPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerProtectionPolicy> = listOf(
        )

        /**
         * Only the else branch exists, so each call returns a new SdkUnknown. Equal strings give
         * equal results because SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GameServerProtectionPolicy = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on each call, without any SdkUnknown.
         */
        public fun values(): kotlin.collections.List<GameServerProtectionPolicy> = values
    }
}
