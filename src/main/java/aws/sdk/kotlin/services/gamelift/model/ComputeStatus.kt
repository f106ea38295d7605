/*
 * Represents a compute status as a sealed type over its raw string; fromValue wraps text and
 * values returns the listed entries.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Current status of a compute resource.
 */
public sealed class ComputeStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ComputeStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ComputeStatus> = listOf(
        )

        /**
         * Only an else branch exists, so every string, the empty string included, becomes
         * SdkUnknown holding it.
         */
        public fun fromValue(value: kotlin.String): ComputeStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ComputeStatus> = values
    }
}
