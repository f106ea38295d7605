/*
 * Holds the settings for changing a fleet's attributes. These are its identifier, name,
 * description, metric groups, protection policy for new game sessions, creation limit policy and
 * Anywhere settings. The fields are nullable and stay null unless they are set on the Builder.
 * Construction always passes through Builder.build and the private constructor, and copy fills a
 * Builder from an existing request first. equals, hashCode and toString cover all seven fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to change a fleet's settings.
 */
public class UpdateFleetAttributesRequest private constructor(builder: Builder) {
    /**
     * Settings of an Anywhere fleet.
     */
    public val anywhereConfiguration: AnywhereConfiguration? = builder.anywhereConfiguration

    /**
     * The fleet's new description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The metric groups the fleet belongs to.
     */
    public val metricGroups: kotlin.collections.List<kotlin.String>? = builder.metricGroups

    /**
     * The fleet's new name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The protection policy of new game sessions.
     */
    public val newGameSessionProtectionPolicy: ProtectionPolicy? = builder.newGameSessionProtectionPolicy

    /**
     * The fleet's game session creation limit.
     */
    public val resourceCreationLimitPolicy: ResourceCreationLimitPolicy? = builder.resourceCreationLimitPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFleetAttributesRequest = Builder().apply(block).build()
    }

    /**
     * Prints all seven fields in declaration order, with null ones shown as null.
     */
    public override fun toString(): kotlin.String = buildString {
        append("UpdateFleetAttributesRequest(")
        append("anywhereConfiguration=$anywhereConfiguration,")
        append("description=$description,")
        append("fleetId=$fleetId,")
        append("metricGroups=$metricGroups,")
        append("name=$name,")
        append("newGameSessionProtectionPolicy=$newGameSessionProtectionPolicy,")
        append("resourceCreationLimitPolicy=$resourceCreationLimitPolicy")
        append(")")
    }

    /**
     * With only fleetId set, to hash h, the two leading nulls give 0 and 0, fleetId brings the
     * result to h, and the four later steps give h*31^4 = h*923521.
     */
    override fun hashCode(): kotlin.Int {
        var result = anywhereConfiguration?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (metricGroups?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (newGameSessionProtectionPolicy?.hashCode() ?: 0)
        result = 31 * result + (resourceCreationLimitPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The javaClass check fails for null, which ends the comparison before the cast.
        if (javaClass != other?.javaClass) return false

        other as UpdateFleetAttributesRequest

        if (anywhereConfiguration != other.anywhereConfiguration) return false
        if (description != other.description) return false
        if (fleetId != other.fleetId) return false
        // metricGroups equality is element by element and depends on order, and an empty list
        // differs from null.
        if (metricGroups != other.metricGroups) return false
        if (name != other.name) return false
        if (newGameSessionProtectionPolicy != other.newGameSessionProtectionPolicy) return false
        if (resourceCreationLimitPolicy != other.resourceCreationLimitPolicy) return false

        return true
    }

    /**
     * copy { name = null } clears the name in the result, because a null set in the block is kept
     * rather than replaced by the original's value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFleetAttributesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateFleetAttributesRequest) : this() {
            this.anywhereConfiguration = x.anywhereConfiguration
            this.description = x.description
            this.fleetId = x.fleetId
            // The metric group list is shared by reference with the source request.
            this.metricGroups = x.metricGroups
            this.name = x.name
            this.newGameSessionProtectionPolicy = x.newGameSessionProtectionPolicy
            this.resourceCreationLimitPolicy = x.resourceCreationLimitPolicy
        }

        public constructor()

        public var anywhereConfiguration: AnywhereConfiguration? = null

        public var description: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        // The Builder does not check the size or contents of the metric group list.
        public var metricGroups: kotlin.collections.List<kotlin.String>? = null

        public var name: kotlin.String? = null

        public var newGameSessionProtectionPolicy: ProtectionPolicy? = null

        public var resourceCreationLimitPolicy: ResourceCreationLimitPolicy? = null

        @PublishedApi
        internal fun build(): UpdateFleetAttributesRequest = UpdateFleetAttributesRequest(this)

        // No field is validated or given a default here, so fleetId may still be null when build
        // is called.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
