/*
 * Holds one page of compute listings: an optional list of Compute entries and an optional token
 * for resuming retrieval on the next call. It is built through a nested Builder. The companion
 * invoke and copy both fill a Builder and pass it to the private constructor, which stores both
 * values as given.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class ListComputeResponse private constructor(builder: Builder) {
    /**
     * A list of compute resources in the specified fleet.
     */
    public val computeList: kotlin.collections.List<aws.sdk.kotlin.services.gamelift.model.Compute>? = builder.computeList

    /**
     * A token that indicates where to resume retrieving results on the next call to this operation.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListComputeResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListComputeResponse(")
        append("computeList=$computeList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the list with its own hashCode, so its elements determine that part, then mixes
        // in the token as 31 * result + hash; nulls count as 0.
        var result = computeList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListComputeResponse

        // Compares the lists with their equals, so two responses holding equal elements in the
        // same order are equal even when the list objects differ.
        if (computeList != other.computeList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListComputeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListComputeResponse) : this() {
            // Assigns the list reference, so a copied response and its source share the same list
            // object unless the block replaces it.
            this.computeList = x.computeList
            this.nextToken = x.nextToken
        }

        public constructor()

        public var computeList: kotlin.collections.List<aws.sdk.kotlin.services.gamelift.model.Compute>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListComputeResponse = ListComputeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
