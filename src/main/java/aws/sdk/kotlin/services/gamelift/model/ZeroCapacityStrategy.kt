/*
 * Models the strategy as a sealed class whose only variant, SdkUnknown, keeps the raw string it
 * was given.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * How a fleet with managed capacity scales to and from zero instances.
 */
public sealed class ZeroCapacityStrategy {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ZeroCapacityStrategy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ZeroCapacityStrategy> = listOf(
        )

        /**
         * Every input string becomes an SdkUnknown holding that string, and values() returns the
         * empty list above; equal strings give equal results through the data class equals.
         */
        public fun fromValue(value: kotlin.String): ZeroCapacityStrategy = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ZeroCapacityStrategy> = values
    }
}
