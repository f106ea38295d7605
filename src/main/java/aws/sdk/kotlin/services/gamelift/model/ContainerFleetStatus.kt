/*
 * Carries a container fleet status string inside a sealed type that fromValue builds from text.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The current status of a container fleet.
 */
public sealed class ContainerFleetStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerFleetStatus() {
        /**
         * Prints the wrapped text, so fromValue("abc") shows as SdkUnknown(abc), while equality
         * still comes from the data class.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerFleetStatus> = listOf(
        )

        public fun fromValue(value: kotlin.String): ContainerFleetStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerFleetStatus> = values
    }
}
