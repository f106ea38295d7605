/*
 * Wraps a metric name string in a sealed type; no named cases exist, so fromValue returns
 * SdkUnknown with the input unchanged and values() returns an empty list.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The fleet metric that a scaling policy watches.
 */
public sealed class MetricName {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetricName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<MetricName> = listOf(
        )

        public fun fromValue(value: kotlin.String): MetricName = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<MetricName> = values
    }
}
