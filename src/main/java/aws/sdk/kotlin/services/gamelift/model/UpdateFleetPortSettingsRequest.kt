/*
 * Holds a fleet identifier plus two lists of IP permissions, one to add and one to remove, as an
 * immutable request value built only through its Builder. Both lists default to null and are
 * stored as given, with no check of their size, overlap or contents.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to change a fleet's port settings.
 */
public class UpdateFleetPortSettingsRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * Port settings to add.
     */
    public val inboundPermissionAuthorizations: kotlin.collections.List<IpPermission>? = builder.inboundPermissionAuthorizations

    /**
     * Port settings to remove.
     */
    public val inboundPermissionRevocations: kotlin.collections.List<IpPermission>? = builder.inboundPermissionRevocations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFleetPortSettingsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateFleetPortSettingsRequest(")
        append("fleetId=$fleetId,")
        append("inboundPermissionAuthorizations=$inboundPermissionAuthorizations,")
        append("inboundPermissionRevocations=$inboundPermissionRevocations")
        append(")")
    }

    /**
     * With fleetId hash 1, authorizations hash 2 and revocations hash 3, the result is
     * (1*31+2)*31+3 = 1026. Swapping the two lists changes the hash, because they sit at different
     * positions.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (inboundPermissionAuthorizations?.hashCode() ?: 0)
        result = 31 * result + (inboundPermissionRevocations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateFleetPortSettingsRequest

        if (fleetId != other.fleetId) return false
        // Lists are compared element by element in order, so the same permissions listed in a
        // different order make two requests unequal.
        if (inboundPermissionAuthorizations != other.inboundPermissionAuthorizations) return false
        if (inboundPermissionRevocations != other.inboundPermissionRevocations) return false

        return true
    }

    /**
     * copy { inboundPermissionRevocations = null } keeps the fleet and the authorizations while
     * dropping the revocations.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFleetPortSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateFleetPortSettingsRequest) : this() {
            this.fleetId = x.fleetId
            // Both lists are shared by reference between the source request and the new Builder.
            this.inboundPermissionAuthorizations = x.inboundPermissionAuthorizations
            this.inboundPermissionRevocations = x.inboundPermissionRevocations
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var inboundPermissionAuthorizations: kotlin.collections.List<IpPermission>? = null

        public var inboundPermissionRevocations: kotlin.collections.List<IpPermission>? = null

        @PublishedApi
        internal fun build(): UpdateFleetPortSettingsRequest = UpdateFleetPortSettingsRequest(this)

        // Returns the Builder as it is; neither list is emptied or filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
