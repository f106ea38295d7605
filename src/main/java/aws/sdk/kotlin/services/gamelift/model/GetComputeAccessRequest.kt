/*
 * Holds the input for a compute access call: the compute name and the fleet it belongs to, both
 * optional strings. It follows the builder flow of the other model classes. Values go on Builder,
 * build fixes them through the private constructor, and equals, hashCode and toString use both
 * fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class GetComputeAccessRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the compute resource that you want to connect to.
     */
    public val computeName: kotlin.String? = builder.computeName

    /**
     * A unique identifier for the fleet that holds the compute resource.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetComputeAccessRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GetComputeAccessRequest(")
        append("computeName=$computeName,")
        append("fleetId=$fleetId")
        append(")")
    }

    /**
     * For example, with computeName unset and fleetId set, the result is just the fleet ID's hash,
     * because 31 * 0 adds nothing.
     */
    override fun hashCode(): kotlin.Int {
        var result = computeName?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetComputeAccessRequest

        if (computeName != other.computeName) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    /**
     * Reuses this request's compute name and fleet ID, and lets the block override either before a
     * new request is built.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetComputeAccessRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GetComputeAccessRequest) : this() {
            this.computeName = x.computeName
            this.fleetId = x.fleetId
        }

        public constructor()

        public var computeName: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetComputeAccessRequest = GetComputeAccessRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
