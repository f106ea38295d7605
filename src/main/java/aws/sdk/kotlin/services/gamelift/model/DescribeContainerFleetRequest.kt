/*
 * Holds an optional fleet identifier as the request for a container fleet's settings and status.
 * The companion invoke builds it from a block, copy starts from the current identifier, and
 * equals, hashCode and toString use that identifier alone.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a container fleet's settings and status.
 */
public class DescribeContainerFleetRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeContainerFleetRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeContainerFleetRequest(")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the fleet identifier's hash, or 0 when fleetId is null.
        var result = fleetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeContainerFleetRequest

        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeContainerFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeContainerFleetRequest) : this() {
            // Copies the identifier so that copy keeps it unless the block changes it.
            this.fleetId = x.fleetId
        }

        public constructor()

        // Defaults to null, and build passes it through unchanged, since correctErrors does
        // nothing.
        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeContainerFleetRequest = DescribeContainerFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
