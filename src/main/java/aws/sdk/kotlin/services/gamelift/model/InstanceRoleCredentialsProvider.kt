/*
 * Wraps a string value in a sealed type whose only case here is SdkUnknown. fromValue maps every
 * string, including an empty one, to an SdkUnknown holding it, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * How an instance role's credentials are provided to the fleet's instances.
 */
public sealed class InstanceRoleCredentialsProvider {
    public abstract val value: kotlin.String

    /**
     * Because it is a data class, two instances are equal exactly when their wrapped strings are
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceRoleCredentialsProvider() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<InstanceRoleCredentialsProvider> = listOf(
        )

        public fun fromValue(value: kotlin.String): InstanceRoleCredentialsProvider = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<InstanceRoleCredentialsProvider> = values
    }
}
