/*
 * Wraps a status reason string in a sealed type, with value exposing the underlying text for every
 * subtype.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Additional information about the current status of a game session.
 */
public sealed class GameSessionStatusReason {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GameSessionStatusReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameSessionStatusReason> = listOf(
        )

        /**
         * With only the else branch in the when, any input becomes an SdkUnknown whose value is
         * the text exactly as given.
         */
        public fun fromValue(value: kotlin.String): GameSessionStatusReason = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<GameSessionStatusReason> = values
    }
}
