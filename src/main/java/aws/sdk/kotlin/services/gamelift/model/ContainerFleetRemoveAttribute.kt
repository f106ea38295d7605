/*
 * Names a container fleet setting that can be removed, as a sealed type over its string, with
 * fromValue and values in the companion.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * A container fleet setting that an update can remove.
 */
public sealed class ContainerFleetRemoveAttribute {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerFleetRemoveAttribute() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerFleetRemoveAttribute> = listOf(
        )

        /**
         * Any string, known or not, returns SdkUnknown wrapping it unchanged.
         */
        public fun fromValue(value: kotlin.String): ContainerFleetRemoveAttribute = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerFleetRemoveAttribute> = values
    }
}
