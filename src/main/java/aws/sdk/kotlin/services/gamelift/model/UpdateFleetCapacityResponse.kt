package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

// Reference to the nested DSL builder entry point used by the builder helpers below
private val awsSdkKotlinServicesGameliftModelManagedCapacityConfigurationDslBuilderRef = aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration

/**
 * Fields are read-only. To change one, use copy, which goes back through a Builder.
 */
public class UpdateFleetCapacityResponse private constructor(builder: Builder) {
    /**
     * A unique identifier for a fleet. This ID is used updating the fleet's capacity.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn
    /**
     * A unique identifier for a fleet. This ID is used updating the fleet's capacity.
     */
    public val fleetId: kotlin.String? = builder.fleetId
    /**
     * The name of a remote location where a managed fleet's capacity settings were updated, in the form of an Amazon Web Services Region code such as ` us-west-2`. 
     */
    public val location: kotlin.String? = builder.location
    /**
     * A revised capacity configuration that specifies the maximum and minimum number of instances to maintain in a fleet.
     */
    public val managedCapacityConfiguration: aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration? = builder.managedCapacityConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFleetCapacityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFleetCapacityResponse(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("location=$location,")
        append("managedCapacityConfiguration=$managedCapacityConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from fleetArn and folds in the rest with multiplier 31, with a null
        // field counting as 0. It must cover the same fields as equals so that equal responses
        // hash alike.
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (managedCapacityConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a request with the same fleetId never equals a
        // response.
        if (other == null || this::class != other::class) return false

        other as UpdateFleetCapacityResponse

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (location != other.location) return false
        if (managedCapacityConfiguration != other.managedCapacityConfiguration) return false

        return true
    }

    /**
     * The new response shares the managedCapacityConfiguration instance with this one unless the
     * block replaces it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFleetCapacityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique identifier for a fleet. This ID is used updating the fleet's capacity.
         */
        public var fleetArn: kotlin.String? = null
        /**
         * A unique identifier for a fleet. This ID is used updating the fleet's capacity.
         */
        public var fleetId: kotlin.String? = null
        /**
         * The name of a remote location where a managed fleet's capacity settings were updated, in the form of an Amazon Web Services Region code such as ` us-west-2`. 
         */
        public var location: kotlin.String? = null
        /**
         * A revised capacity configuration that specifies the maximum and minimum number of instances to maintain in a fleet.
         */
        public var managedCapacityConfiguration: aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: UpdateFleetCapacityResponse) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.location = x.location
            this.managedCapacityConfiguration = x.managedCapacityConfiguration
        }

        // No checks are made, so unset fields stay null and a response may carry neither fleetArn
        // nor fleetId.
        @PublishedApi
        internal fun build(): UpdateFleetCapacityResponse = UpdateFleetCapacityResponse(this)

        // Replaces any earlier configuration with one built only from the block. Nothing is
        // merged.
        public fun managedCapacityConfiguration(block: aws.sdk.kotlin.services.gamelift.model.ManagedCapacityConfiguration.Builder.() -> kotlin.Unit) { this.managedCapacityConfiguration = awsSdkKotlinServicesGameliftModelManagedCapacityConfigurationDslBuilderRef.invoke(block) }

        // Returns the builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
