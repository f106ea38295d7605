/*
 * Wraps a protocol string in a sealed type; fromValue returns SdkUnknown for every input string,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The network protocol of a port setting.
 */
public sealed class IpProtocol {
    public abstract val value: kotlin.String

    /**
     * Equality and hashing come from the data class and follow the wrapped string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IpProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<IpProtocol> = listOf(
        )

        public fun fromValue(value: kotlin.String): IpProtocol = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<IpProtocol> = values
    }
}
