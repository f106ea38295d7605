/*
 * Represents a policy string as a sealed value; with no named cases, fromValue maps every input to
 * SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether a game session accepts new players.
 */
public sealed class PlayerSessionCreationPolicy {
    public abstract val value: kotlin.String

    /**
     * toString shows the raw string, so SdkUnknown("X") prints as SdkUnknown(X).
     */
    public data class SdkUnknown(override val value: kotlin.String) : PlayerSessionCreationPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<PlayerSessionCreationPolicy> = listOf(
        )

        public fun fromValue(value: kotlin.String): PlayerSessionCreationPolicy = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<PlayerSessionCreationPolicy> = values
    }
}
