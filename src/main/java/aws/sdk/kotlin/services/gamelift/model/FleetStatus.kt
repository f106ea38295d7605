/*
 * Wraps a fleet status string in a sealed type. fromValue has only an else branch, so every string
 * comes back as SdkUnknown holding it unchanged, and values() returns the private list, which
 * holds no entries.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The current status of a fleet or fleet location.
 */
public sealed class FleetStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FleetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<FleetStatus> = listOf(
        )

        public fun fromValue(value: kotlin.String): FleetStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FleetStatus> = values
    }
}
