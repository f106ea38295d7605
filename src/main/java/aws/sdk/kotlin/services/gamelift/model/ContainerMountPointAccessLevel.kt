/*
 * Represents a mount access level as a sealed type over its string; ContainerMountPoint stores it,
 * and fromValue builds it from text.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The access a container has to a mounted path.
 */
public sealed class ContainerMountPointAccessLevel {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerMountPointAccessLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerMountPointAccessLevel> = listOf(
        )

        /**
         * Always returns SdkUnknown, so comparing two results compares their strings, as
         * SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): ContainerMountPointAccessLevel = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerMountPointAccessLevel> = values
    }
}
