/*
 * Holds a container dependency condition as a sealed type carrying its string form, parsed by
 * fromValue and listed by values.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The state a container must reach before a dependent container starts.
 */
public sealed class ContainerDependencyCondition {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerDependencyCondition() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Made with listOf() and no arguments, so values() returns an empty list, and fromValue
         * never reads it.
         */
        private val values: kotlin.collections.List<ContainerDependencyCondition> = listOf(
        )

        public fun fromValue(value: kotlin.String): ContainerDependencyCondition = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerDependencyCondition> = values
    }
}
