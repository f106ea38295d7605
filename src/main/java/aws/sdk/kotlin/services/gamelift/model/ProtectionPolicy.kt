package aws.sdk.kotlin.services.gamelift.model

/**
 * The game session protection policy.
 */
public sealed class ProtectionPolicy {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ProtectionPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ProtectionPolicy> = listOf(
        )

        public fun fromValue(value: kotlin.String): ProtectionPolicy = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ProtectionPolicy> = values
    }
}
