/*
 * Maps scaling-status strings to typed values. fromValue matches no named case, so every input
 * comes back as an SdkUnknown holding it, and values() is an empty list.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The current status of a scaling policy.
 */
public sealed class ScalingStatusType {
    public abstract val value: kotlin.String

    /**
     * Two wrappers are equal when their strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScalingStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ScalingStatusType> = listOf(
        )

        public fun fromValue(value: kotlin.String): ScalingStatusType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ScalingStatusType> = values
    }
}
