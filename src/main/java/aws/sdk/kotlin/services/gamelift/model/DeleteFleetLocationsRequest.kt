/*
 * Carries a fleet ID and the list of location names to remove from that fleet as an immutable
 * request value. Values are set on a Builder through the companion invoke or copy, and build
 * passes the Builder to the private constructor. equals and hashCode compare both the ID and the
 * list, so the order of locations matters, and an empty list is distinct from null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to remove locations from a fleet.
 */
public class DeleteFleetLocationsRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The locations to remove.
     */
    public val locations: kotlin.collections.List<kotlin.String>? = builder.locations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFleetLocationsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteFleetLocationsRequest(")
        append("fleetId=$fleetId,")
        append("locations=$locations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        // With fleetId hash f and locations null, the result is 31 * f.
        result = 31 * result + (locations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteFleetLocationsRequest

        if (fleetId != other.fleetId) return false
        if (locations != other.locations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFleetLocationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DeleteFleetLocationsRequest) : this() {
            // Copies both references, so the locations list itself is shared with the source.
            this.fleetId = x.fleetId
            this.locations = x.locations
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var locations: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): DeleteFleetLocationsRequest = DeleteFleetLocationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
