/*
 * Reports the fleet's ARN and identifier after an attribute update, as an immutable value created
 * only through its Builder; either field may be null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The updated fleet.
 */
public class UpdateFleetAttributesResponse private constructor(builder: Builder) {
    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * Unique identifier of the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFleetAttributesResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateFleetAttributesResponse(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId")
        append(")")
    }

    /**
     * With fleetArn hash 2 and fleetId hash 7, the result is 2*31+7 = 69; a null fleetArn gives
     * just 7.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateFleetAttributesResponse

        // Both fields must match, and null matches only null.
        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    /**
     * The block may overwrite either field before build runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFleetAttributesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateFleetAttributesResponse) : this() {
            // Both fields are carried into the Builder, so copy() returns a response equal to this
            // one.
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
        }

        public constructor()

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateFleetAttributesResponse = UpdateFleetAttributesResponse(this)

        // Hands back the Builder unchanged, so calling it has no effect on the fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
