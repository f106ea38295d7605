/*
 * Carries the instance operating system of a container group as a sealed type over its string,
 * used by ContainerGroupDefinition.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The operating system of a container group's instances.
 */
public sealed class ContainerOperatingSystem {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerOperatingSystem() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerOperatingSystem> = listOf(
        )

        /**
         * All strings go to else, giving SdkUnknown with the same text.
         */
        public fun fromValue(value: kotlin.String): ContainerOperatingSystem = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerOperatingSystem> = values
    }
}
