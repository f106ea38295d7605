/*
 * Wraps a claim status string in a sealed type. Any string given to fromValue becomes an
 * SdkUnknown that keeps it as value and prints as SdkUnknown(value), and values() returns the
 * private list, which has no entries.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether a game server is claimed.
 */
public sealed class GameServerClaimStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameServerClaimStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerClaimStatus> = listOf(
        )

        public fun fromValue(value: kotlin.String): GameServerClaimStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<GameServerClaimStatus> = values
    }
}
