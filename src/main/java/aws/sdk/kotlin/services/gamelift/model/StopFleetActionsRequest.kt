package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to stop actions on a fleet or fleet location.
 */
class StopFleetActionsRequest private constructor(builder: Builder) {
    /**
     * List of actions to suspend on the fleet.
     */
    val actions: List<FleetAction>? = builder.actions

    /**
     * Unique identifier for a fleet to stop actions on.
     */
    val fleetId: String? = builder.fleetId

    /**
     * Fleet location where actions will be stopped.
     */
    val location: String? = builder.location

    companion object {
        /**
         * Builds a request from a DSL block, for example StopFleetActionsRequest { fleetId = "x"
         * }. Fields not set in the block stay null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopFleetActionsRequest(")
        append("actions=$actions,")
        append("fleetId=$fleetId,")
        append("location=$location")
        append(")")
    }

    /**
     * A null field hashes as 0. Fields are combined in declaration order with a multiplier of 31,
     * so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopFleetActionsRequest

        if (actions != other.actions) return false
        if (fleetId != other.fleetId) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Starts from this instance's values, and the block overrides only what it sets. The original
     * is left unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): StopFleetActionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * List of actions to suspend on the fleet.
         */
        var actions: List<FleetAction>? = null

        /**
         * Unique identifier for a fleet to stop actions on.
         */
        var fleetId: String? = null

        /**
         * Fleet location where actions will be stopped.
         */
        var location: String? = null

        @PublishedApi
        internal constructor()

        // Every field must be carried over here, or copy will reset any missing one to null.
        @PublishedApi
        internal constructor(x: StopFleetActionsRequest) : this() {
            this.actions = x.actions
            this.fleetId = x.fleetId
            this.location = x.location
        }

        @PublishedApi
        internal fun build(): StopFleetActionsRequest = StopFleetActionsRequest(this)

        // Changes nothing, and build accepts null for all three fields.
        internal fun correctErrors(): Builder = apply {}
    }
}
