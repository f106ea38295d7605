/*
 * Holds the fleet ARN, fleet ID and per-location states returned when locations are removed from a
 * fleet, as an immutable value. It is built from a mutable Builder through the companion invoke or
 * copy, and build passes the Builder to the private constructor. Value equality, hash and text
 * form cover all three fields in declaration order. The order of locationStates matters for both
 * equality and hash.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The fleet's locations being removed.
 */
public class DeleteFleetLocationsResponse private constructor(builder: Builder) {
    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The status of each location being removed.
     */
    public val locationStates: kotlin.collections.List<LocationState>? = builder.locationStates

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFleetLocationsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteFleetLocationsResponse(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("locationStates=$locationStates")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from fleetArn and folds in each later field after multiplying by 31. For example,
        // with only fleetId set to hash f, the steps give 0, then f, then 31 * f.
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (locationStates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here because the class check above already matched.
        other as DeleteFleetLocationsResponse

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (locationStates != other.locationStates) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFleetLocationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DeleteFleetLocationsResponse) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.locationStates = x.locationStates
        }

        public constructor()

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var locationStates: kotlin.collections.List<LocationState>? = null

        // Each call makes a new response from the Builder's current values, so one Builder can
        // produce several responses.
        @PublishedApi
        internal fun build(): DeleteFleetLocationsResponse = DeleteFleetLocationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
