/*
 * Models an instance-type string as a sealed class with one subtype, SdkUnknown, that wraps the
 * raw string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The type of EC2 instance that a fleet runs on.
 */
public sealed class Ec2InstanceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Ec2InstanceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<Ec2InstanceType> = listOf(
        )

        /**
         * With no other branch, every string becomes SdkUnknown, so fromValue("a") ==
         * fromValue("a") holds by data-class equality.
         */
        public fun fromValue(value: kotlin.String): Ec2InstanceType = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Returns the list declared above, which is empty.
         */
        public fun values(): kotlin.collections.List<Ec2InstanceType> = values
    }
}
