/*
 * Models a fleet-listing request with optional build and script filters, a result limit and a page
 * token, all nullable, constructed through a nested Builder. copy seeds a Builder with every
 * current field before its block runs. Because of that, setting only nextToken in the block
 * produces a request for another page with the same filters and limit.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the identifiers of fleets.
 */
public class ListFleetsRequest private constructor(builder: Builder) {
    /**
     * Lists only fleets of this build.
     */
    public val buildId: kotlin.String? = builder.buildId

    /**
     * The most results to return.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * Token of the page to return.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Lists only fleets of this script.
     */
    public val scriptId: kotlin.String? = builder.scriptId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFleetsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListFleetsRequest(")
        append("buildId=$buildId,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("scriptId=$scriptId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields as result = 31 * result + hash in declaration order, with nulls as 0.
        // For example, limit 5 with the rest null goes 0, then 5, then 155, then 4805.
        var result = buildId?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (scriptId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or differently classed argument is unequal before any field is compared.
        if (javaClass != other?.javaClass) return false

        other as ListFleetsRequest

        if (buildId != other.buildId) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (scriptId != other.scriptId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFleetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListFleetsRequest) : this() {
            this.buildId = x.buildId
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.scriptId = x.scriptId
        }

        public constructor()

        public var buildId: kotlin.String? = null

        public var limit: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var scriptId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListFleetsRequest = ListFleetsRequest(this)

        // Returns the Builder unchanged; no defaults are filled in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
