/*
 * Wraps a fleet type string in a sealed type whose only subclass is SdkUnknown, a data class, so
 * two wrappers of the same string are equal; fromValue maps any string to it, and values() returns
 * a list with no entries.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether a fleet uses on-demand or spot instances.
 */
public sealed class FleetType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FleetType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<FleetType> = listOf(
        )

        public fun fromValue(value: kotlin.String): FleetType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FleetType> = values
    }
}
