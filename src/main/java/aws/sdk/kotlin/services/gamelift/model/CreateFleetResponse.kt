/*
 * Holds the result of creating a fleet as an immutable value whose two nullable fields are fixed
 * when it is built. Instances come only from a Builder: the companion invoke starts an empty
 * Builder, copy starts one seeded from an existing response, and both run the caller's block
 * before build hands the Builder to the private constructor. equals, hashCode and toString all
 * read the same two fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The new fleet.
 */
public class CreateFleetResponse private constructor(builder: Builder) {
    /**
     * The new fleet's settings and status.
     */
    public val fleetAttributes: FleetAttributes? = builder.fleetAttributes

    /**
     * The fleet's status in each location.
     */
    public val locationStates: kotlin.collections.List<LocationState>? = builder.locationStates

    public companion object {
        /**
         * For example, CreateFleetResponse { locationStates = emptyList() } yields a null
         * fleetAttributes and an empty location list.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFleetResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateFleetResponse(")
        append("fleetAttributes=$fleetAttributes,")
        append("locationStates=$locationStates")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so a response with both fields unset hashes to 0.
        var result = fleetAttributes?.hashCode() ?: 0
        result = 31 * result + (locationStates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateFleetResponse

        if (fleetAttributes != other.fleetAttributes) return false
        if (locationStates != other.locationStates) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateFleetResponse) : this() {
            this.fleetAttributes = x.fleetAttributes
            this.locationStates = x.locationStates
        }

        public constructor()

        public var fleetAttributes: FleetAttributes? = null

        public var locationStates: kotlin.collections.List<LocationState>? = null

        @PublishedApi
        internal fun build(): CreateFleetResponse = CreateFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
