/*
 * Holds a scaling policy kind as a sealed value; because fromValue has only an else branch, each
 * input becomes SdkUnknown with that string, and values() is empty.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The kind of a scaling policy.
 */
public sealed class PolicyType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PolicyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<PolicyType> = listOf(
        )

        public fun fromValue(value: kotlin.String): PolicyType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<PolicyType> = values
    }
}
