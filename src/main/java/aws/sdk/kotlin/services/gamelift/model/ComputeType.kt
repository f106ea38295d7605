package aws.sdk.kotlin.services.gamelift.model

/**
 * A fleet's compute type. A fleet's compute type determines whether your game servers run on Amazon EC2 instances that are managed by Amazon GameLift or on your own resources, often called compute resources or just _compute_ s.
 */
public sealed class ComputeType {
    public abstract val value: kotlin.String

    public object Anywhere : ComputeType() {
        override val value: kotlin.String = "ANYWHERE"
        override fun toString(): kotlin.String = "Anywhere"
    }

    public object Ec2 : ComputeType() {
        override val value: kotlin.String = "EC2"
        override fun toString(): kotlin.String = "Ec2"
    }

    /**
     * Keeps the raw string in value, so a compute type this model does not list survives a read
     * and write unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComputeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds only the known types; SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<ComputeType> = listOf(
            Anywhere,
            Ec2,
        )

        /**
         * Matching is exact and case-sensitive. Any string other than the two known values becomes
         * SdkUnknown, so parsing never throws.
         */
        public fun fromValue(value: kotlin.String): ComputeType = when (value) {
            "ANYWHERE" -> Anywhere
            "EC2" -> Ec2
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ComputeType> = values
    }
}
