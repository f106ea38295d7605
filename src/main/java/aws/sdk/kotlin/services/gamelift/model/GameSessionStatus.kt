/*
 * Wraps a game session status string in a sealed type. fromValue sends every input through the
 * when's else branch to an SdkUnknown holding the raw string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The current status of a game session.
 */
public sealed class GameSessionStatus {
    public abstract val value: kotlin.String

    /**
     * As a data class, two SdkUnknown values with equal strings are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : GameSessionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameSessionStatus> = listOf(
        )

        public fun fromValue(value: kotlin.String): GameSessionStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<GameSessionStatus> = values
    }
}
