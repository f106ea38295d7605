/*
 * Holds one page of fleet identifiers and the token for the next page, and only the nested Builder
 * can create it. The companion invoke and copy both run a block on a Builder and call build, which
 * hands the builder to the private constructor. Each property is read from the builder once, at
 * that moment, so later changes to the builder do not reach the built object.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifiers of fleets.
 */
public class ListFleetsResponse private constructor(builder: Builder) {
    /**
     * The fleets' identifiers.
     */
    public val fleetIds: kotlin.collections.List<kotlin.String>? = builder.fleetIds

    /**
     * Token of the next page, if any.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFleetsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListFleetsResponse(")
        append("fleetIds=$fleetIds,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Combines the fields with the factor 31 and counts null as 0: with fleetIds null and
     * nextToken "a", the result is 31 * 0 + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetIds?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so comparing with null returns false here.
        if (javaClass != other?.javaClass) return false

        other as ListFleetsResponse

        if (fleetIds != other.fleetIds) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFleetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListFleetsResponse) : this() {
            this.fleetIds = x.fleetIds
            this.nextToken = x.nextToken
        }

        public constructor()

        public var fleetIds: kotlin.collections.List<kotlin.String>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListFleetsResponse = ListFleetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
