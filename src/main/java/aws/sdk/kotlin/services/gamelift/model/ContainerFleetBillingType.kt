/*
 * Models a container fleet billing type as a sealed class whose one shown subtype, SdkUnknown,
 * keeps the raw string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The pricing scheme of a container fleet.
 */
public sealed class ContainerFleetBillingType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContainerFleetBillingType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContainerFleetBillingType> = listOf(
        )

        /**
         * Each call makes a new SdkUnknown; two results from the same text are equal because
         * SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): ContainerFleetBillingType = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ContainerFleetBillingType> = values
    }
}
