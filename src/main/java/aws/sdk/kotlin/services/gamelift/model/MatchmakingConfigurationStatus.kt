/*
 * Turns a status string into a value object; with no named cases listed, every input becomes
 * SdkUnknown carrying that exact string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The status of a matchmaking ticket.
 */
public sealed class MatchmakingConfigurationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MatchmakingConfigurationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<MatchmakingConfigurationStatus> = listOf(
        )

        /**
         * Because only the else branch exists, fromValue("X") returns SdkUnknown("X"), and
         * values() stays an empty list.
         */
        public fun fromValue(value: kotlin.String): MatchmakingConfigurationStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<MatchmakingConfigurationStatus> = values
    }
}
