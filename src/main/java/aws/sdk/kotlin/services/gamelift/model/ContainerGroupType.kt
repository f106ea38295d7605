/*
 * Encodes a container group type as a sealed class over its string, built by fromValue.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Whether a container group runs game servers or once per instance.
 */
public sealed class ContainerGroupType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerGroupType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerGroupType> = listOf(
        )

        /**
         * With no named branches, fromValue(x).value == x for every string x, since the result is
         * always SdkUnknown(x).
         */
        public fun fromValue(value: kotlin.String): ContainerGroupType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerGroupType> = values
    }
}
