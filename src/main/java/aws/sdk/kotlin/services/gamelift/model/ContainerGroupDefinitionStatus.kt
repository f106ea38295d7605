/*
 * Holds a container group definition's status as its raw string. fromValue has only a fallback
 * branch, so every value parses to SdkUnknown, and values() is empty.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The current status of a container group definition.
 */
public sealed class ContainerGroupDefinitionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerGroupDefinitionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerGroupDefinitionStatus> = listOf(
        )

        public fun fromValue(value: kotlin.String): ContainerGroupDefinitionStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerGroupDefinitionStatus> = values
    }
}
