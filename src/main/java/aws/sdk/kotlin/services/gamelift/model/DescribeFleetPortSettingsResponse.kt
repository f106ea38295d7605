/*
 * Holds the port settings reported for a fleet, optionally tied to one location, as an immutable
 * value built through a nested mutable Builder. The five properties are the fleet's ARN and id,
 * its list of inbound IpPermission entries, the location name and the status of a port-settings
 * update. invoke and copy both fill a builder and finish through build, which copies every field
 * into a read-only property. equals, hashCode and toString walk the five properties in the same
 * declared order, so field order here fixes the hash value and the printed text.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A fleet's port settings.
 */
public class DescribeFleetPortSettingsResponse private constructor(builder: Builder) {
    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * Ports and IP ranges that may connect.
     */
    public val inboundPermissions: kotlin.collections.List<IpPermission>? = builder.inboundPermissions

    /**
     * The location's name, such as us-west-2.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The status of an update to the port settings.
     */
    public val updateStatus: LocationUpdateStatus? = builder.updateStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeFleetPortSettingsResponse = Builder().apply(block).build()
    }

    /**
     * Each value is interpolated directly, so null prints as null and inboundPermissions prints as
     * its list's bracketed text.
     */
    public override fun toString(): kotlin.String = buildString {
        append("DescribeFleetPortSettingsResponse(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("inboundPermissions=$inboundPermissions,")
        append("location=$location,")
        append("updateStatus=$updateStatus")
        append(")")
    }

    /**
     * Folds the five hashes left to right as h = 31 * h + next, with null as 0; with only fleetId
     * set, the result is hash(fleetId) * 31^3, wrapping on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        // A List hash depends on its elements and their order, so the same permissions in a
        // different order give a different hash.
        result = 31 * result + (inboundPermissions?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (updateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeFleetPortSettingsResponse

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        // List equality compares element by element in order, so equal permissions listed in
        // another order make the responses unequal.
        if (inboundPermissions != other.inboundPermissions) return false
        if (location != other.location) return false
        if (updateStatus != other.updateStatus) return false

        return true
    }

    /**
     * The inboundPermissions list is handed over by reference, not copied, so the copy shares it
     * unless the block assigns a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeFleetPortSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeFleetPortSettingsResponse) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.inboundPermissions = x.inboundPermissions
            this.location = x.location
            this.updateStatus = x.updateStatus
        }

        public constructor()

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var inboundPermissions: kotlin.collections.List<IpPermission>? = null

        public var location: kotlin.String? = null

        public var updateStatus: LocationUpdateStatus? = null

        // Performs no validation; every field the builder never set comes out as null.
        @PublishedApi
        internal fun build(): DescribeFleetPortSettingsResponse = DescribeFleetPortSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
