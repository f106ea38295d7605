package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

// Reference to the nested DSL builder entry point used by the builder helpers below
private val awsSdkKotlinServicesGameliftModelManagedCapacityConfigurationDslBuilderRef = aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration

/**
 * Immutable once built. The private constructor means instances come only from a Builder, through
 * invoke, copy or build.
 */
public class UpdateFleetCapacityRequest private constructor(builder: Builder) {
    /**
     * Number of EC2 instances you want this fleet to host.
     */
    public val desiredInstances: kotlin.Int? = builder.desiredInstances
    /**
     * Unique identifier for a fleet to update capacity for. You can use either the fleet ID or ARN value.
     */
    public val fleetId: kotlin.String? = builder.fleetId
    /**
     * The name of a remote location to update fleet capacity settings for, in the form of an Amazon Web Services Region code such as ` us-west-2`. 
     */
    public val location: kotlin.String? = builder.location
    /**
     * A revised capacity configuration that specifies maximum and minimum capacity to maintain in a fleet. This setting can be revised for fleets that have managed hosting enabled.
     */
    public val managedCapacityConfiguration: aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration? = builder.managedCapacityConfiguration
    /**
     * Maximum value that is allowed for the fleet's instance count. Value is used when scaling up the fleet in response to demand and it is a parameter in a fleet capacity scaling policy. This setting can be revised for fleets that have managed hosting enabled.
     */
    public val maxSize: kotlin.Int? = builder.maxSize
    /**
     * Minimum value that is allowed for the fleet's instance count. Value is used when scaling down the fleet in response to reduced demand. This setting can be revised for fleets that have managed hosting enabled.
     */
    public val minSize: kotlin.Int? = builder.minSize

    public companion object {
        /**
         * Fields not assigned in the block remain null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFleetCapacityRequest = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, and an unset field prints as null.
     */
    override fun toString(): String = buildString {
        append("UpdateFleetCapacityRequest(")
        append("desiredInstances=$desiredInstances,")
        append("fleetId=$fleetId,")
        append("location=$location,")
        append("managedCapacityConfiguration=$managedCapacityConfiguration,")
        append("maxSize=$maxSize,")
        append("minSize=$minSize")
        append(")")
    }

    override fun hashCode(): Int {
        // Int fields hash to their own value, and a null field counts as 0. With only
        // desiredInstances = 2 set, the result is 2 * 31^5 = 57258302. Larger values wrap around
        // silently on Int overflow.
        var result = desiredInstances ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (managedCapacityConfiguration?.hashCode() ?: 0)
        result = 31 * result + (maxSize ?: 0)
        result = 31 * result + (minSize ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so an object of any other type is never equal,
        // even with matching field values.
        if (other == null || this::class != other::class) return false

        other as UpdateFleetCapacityRequest

        if (desiredInstances != other.desiredInstances) return false
        if (fleetId != other.fleetId) return false
        if (location != other.location) return false
        if (managedCapacityConfiguration != other.managedCapacityConfiguration) return false
        if (maxSize != other.maxSize) return false
        if (minSize != other.minSize) return false

        return true
    }

    /**
     * With the default empty block this returns a new request equal to this one. Only fields
     * assigned in the block differ.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFleetCapacityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Number of EC2 instances you want this fleet to host.
         */
        public var desiredInstances: kotlin.Int? = null
        /**
         * Unique identifier for a fleet to update capacity for. You can use either the fleet ID or ARN value.
         */
        public var fleetId: kotlin.String? = null
        /**
         * The name of a remote location to update fleet capacity settings for, in the form of an Amazon Web Services Region code such as ` us-west-2`. 
         */
        public var location: kotlin.String? = null
        /**
         * A revised capacity configuration that specifies maximum and minimum capacity to maintain in a fleet. This setting can be revised for fleets that have managed hosting enabled.
         */
        public var managedCapacityConfiguration: aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration? = null
        /**
         * Maximum value that is allowed for the fleet's instance count. Value is used when scaling up the fleet in response to demand and it is a parameter in a fleet capacity scaling policy. This setting can be revised for fleets that have managed hosting enabled.
         */
        public var maxSize: kotlin.Int? = null
        /**
         * Minimum value that is allowed for the fleet's instance count. Value is used when scaling down the fleet in response to reduced demand. This setting can be revised for fleets that have managed hosting enabled.
         */
        public var minSize: kotlin.Int? = null

        @PublishedApi internal constructor()
        // This copies references, not contents, so the new builder and this request share the same
        // managedCapacityConfiguration instance.
        @PublishedApi internal constructor(x: UpdateFleetCapacityRequest) : this() {
            this.desiredInstances = x.desiredInstances
            this.fleetId = x.fleetId
            this.location = x.location
            this.managedCapacityConfiguration = x.managedCapacityConfiguration
            this.maxSize = x.maxSize
            this.minSize = x.minSize
        }

        // Nothing is validated here. Any field left unset stays null in the built request, fleetId
        // included.
        @PublishedApi
        internal fun build(): UpdateFleetCapacityRequest = UpdateFleetCapacityRequest(this)

        // Each call builds a fresh configuration from the block alone and replaces any earlier
        // value. Fields set on a previous configuration are not merged in.
        public fun managedCapacityConfiguration(block: aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration.Builder.() -> kotlin.Unit) { this.managedCapacityConfiguration = awsSdkKotlinServicesGameliftModelManagedCapacityConfigurationDslBuilderRef.invoke(block) }

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
