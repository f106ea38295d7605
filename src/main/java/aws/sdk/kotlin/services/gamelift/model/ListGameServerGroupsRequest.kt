/*
 * Carries the paging input for listing game server groups: an optional page size and an optional
 * token that says where to resume. Instances come only from Builder.build, reached through the
 * companion invoke or copy. Equality, hashing and toString all cover the same two fields in the
 * same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to list game server groups.
 */
public class ListGameServerGroupsRequest private constructor(builder: Builder) {
    /**
     * The most results to return.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * Where to resume retrieving results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListGameServerGroupsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListGameServerGroupsRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so limit 5 with nextToken null gives 31 * 5 + 0 = 155.
        var result = limit?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListGameServerGroupsRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListGameServerGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // PublishedApi lets the public inline copy call this internal constructor. It fills the
        // builder with the source's values, so the copy block only has to change what differs.
        @PublishedApi
        internal constructor(x: ListGameServerGroupsRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        public constructor()

        public var limit: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListGameServerGroupsRequest = ListGameServerGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
