/*
 * Maps scaling-adjustment strings to typed values. fromValue has no named cases, so each input
 * comes back wrapped in SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * How a scaling policy's adjustment is applied to the fleet's capacity.
 */
public sealed class ScalingAdjustmentType {
    public abstract val value: kotlin.String

    /**
     * Equality compares the wrapped string, so fromValue("X") == fromValue("X").
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScalingAdjustmentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ScalingAdjustmentType> = listOf(
        )

        public fun fromValue(value: kotlin.String): ScalingAdjustmentType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ScalingAdjustmentType> = values
    }
}
