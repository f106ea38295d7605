/*
 * Represents a location update status as a string-backed sealed type whose only variant here is
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The status of an update in a fleet location.
 */
public sealed class LocationUpdateStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LocationUpdateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<LocationUpdateStatus> = listOf(
        )

        /**
         * The when has only an else branch, so every input string comes back wrapped in SdkUnknown
         * with its value kept.
         */
        public fun fromValue(value: kotlin.String): LocationUpdateStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LocationUpdateStatus> = values
    }
}
