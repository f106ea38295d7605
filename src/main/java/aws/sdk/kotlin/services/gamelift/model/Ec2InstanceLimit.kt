package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The maximum number of instances for the specified instance type.
 */
public class Ec2InstanceLimit private constructor(builder: Builder) {
    /**
     * Number of instances of the specified type currently being used by the account.
     */
    public val currentInstances: kotlin.Int? = builder.currentInstances

    /**
     * An Amazon EC2 instance type.
     */
    public val ec2InstanceType: Ec2InstanceType? = builder.ec2InstanceType

    /**
     * Number of instances allowed.
     */
    public val instanceLimit: kotlin.Int? = builder.instanceLimit

    /**
     * The name of an AWS Region, such as `us-west-2`.
     */
    public val location: kotlin.String? = builder.location

    /**
     * Builder for [Ec2InstanceLimit]
     */
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Number of instances of the specified type currently being used by the account.
         */
        public var currentInstances: kotlin.Int? = null

        /**
         * An Amazon EC2 instance type.
         */
        public var ec2InstanceType: Ec2InstanceType? = null

        /**
         * Number of instances allowed.
         */
        public var instanceLimit: kotlin.Int? = null

        /**
         * The name of an AWS Region, such as `us-west-2`.
         */
        public var location: kotlin.String? = null

        /**
         * Copies all four fields so copy starts from the current values; keep in step with equals,
         * hashCode and toString when fields change.
         */
        @PublishedApi
        internal constructor(x: Ec2InstanceLimit) : this() {
            this.currentInstances = x.currentInstances
            this.ec2InstanceType = x.ec2InstanceType
            this.instanceLimit = x.instanceLimit
            this.location = x.location
        }

        @PublishedApi
        internal fun build(): Ec2InstanceLimit = Ec2InstanceLimit(this)

        /**
         * Returns the builder unchanged; no defaults are filled in for missing fields.
         */
        internal fun correctErrors(): Builder = this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ec2InstanceLimit

        if (currentInstances != other.currentInstances) return false
        if (ec2InstanceType != other.ec2InstanceType) return false
        if (instanceLimit != other.instanceLimit) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // The Int fields hash as their raw values, the others through hashCode, with null as 0.
        // Example: currentInstances=5, rest null gives 5, 155, 4805, 148955.
        var result = currentInstances ?: 0
        result = 31 * result + (ec2InstanceType?.hashCode() ?: 0)
        result = 31 * result + (instanceLimit ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("Ec2InstanceLimit(")
        append("currentInstances=$currentInstances,")
        append("ec2InstanceType=$ec2InstanceType,")
        append("instanceLimit=$instanceLimit,")
        // No field is masked here, so all four values appear in the printed form.
        append("location=$location")
        append(")")
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Ec2InstanceLimit = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Ec2InstanceLimit = Builder().apply(block).build()
    }
}
