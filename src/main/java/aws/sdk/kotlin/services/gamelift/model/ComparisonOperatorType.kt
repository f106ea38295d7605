/*
 * Holds a comparison operator as a raw string. fromValue wraps any input in SdkUnknown without
 * checking it, values() returns the empty companion list, and SdkUnknown instances holding the
 * same string are equal because it is a data class.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The comparison a scaling policy applies to its metric and threshold.
 */
public sealed class ComparisonOperatorType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ComparisonOperatorType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ComparisonOperatorType> = listOf(
        )

        public fun fromValue(value: kotlin.String): ComparisonOperatorType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ComparisonOperatorType> = values
    }
}
