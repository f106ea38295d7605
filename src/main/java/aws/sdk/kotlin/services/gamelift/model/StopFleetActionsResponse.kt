package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of stopping fleet actions. Either field is null if it was never set on the builder.
 */
class StopFleetActionsResponse private constructor(builder: Builder) {
    /**
     * The ARN of the fleet that actions were stopped on.
     */
    val fleetArn: String? = builder.fleetArn

    /**
     * A unique identifier for a fleet that actions were stopped on.
     */
    val fleetId: String? = builder.fleetId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopFleetActionsResponse(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId")
        append(")")
    }

    /**
     * Unset fields count as 0, so with fleetArn null the result is just fleetId's hash.
     */
    override fun hashCode(): Int {
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as StopFleetActionsResponse

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StopFleetActionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN of the fleet that actions were stopped on.
         */
        var fleetArn: String? = null

        /**
         * A unique identifier for a fleet that actions were stopped on.
         */
        var fleetId: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields so that copy keeps them unless the block reassigns them.
        @PublishedApi
        internal constructor(x: StopFleetActionsResponse) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
        }

        @PublishedApi
        internal fun build(): StopFleetActionsResponse = StopFleetActionsResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
