/*
 * Carries the query for instances of a game server group: the group's name or ARN, an optional
 * list of instance IDs, a result limit and a resume token. It is an immutable value built through
 * a nested mutable Builder. invoke starts from an empty builder and copy starts from an existing
 * request; both apply a caller's lambda and then build. equals and hashCode cover all four
 * properties, so requests differing only in nextToken are distinct.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to describe instances of a game server group.
 */
public class DescribeGameServerInstancesRequest private constructor(builder: Builder) {
    /**
     * Name or ARN of the game server group.
     */
    public val gameServerGroupName: kotlin.String? = builder.gameServerGroupName

    /**
     * IDs of the instances to describe.
     */
    public val instanceIds: kotlin.collections.List<kotlin.String>? = builder.instanceIds

    /**
     * The most results to return.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * Where to resume retrieving results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Applies the block to a fresh Builder whose fields all start as null, so any property the
     * block skips is null in the result.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameServerInstancesRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameServerInstancesRequest(")
        append("gameServerGroupName=$gameServerGroupName,")
        append("instanceIds=$instanceIds,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameServerGroupName?.hashCode() ?: 0
        result = 31 * result + (instanceIds?.hashCode() ?: 0)
        // An Int's hash is its own value; for example limit = 10 with only that field set after
        // gameServerGroupName null gives 31 * 0 + 10 = 10 at this step.
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameServerInstancesRequest

        if (gameServerGroupName != other.gameServerGroupName) return false
        if (instanceIds != other.instanceIds) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Keeping the other fields and setting only nextToken in the block gives the same query with a
     * new resume point.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameServerInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameServerInstancesRequest) : this() {
            this.gameServerGroupName = x.gameServerGroupName
            this.instanceIds = x.instanceIds
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameServerGroupName: kotlin.String? = null

        // Stores whatever list reference is assigned, and build passes that same reference into
        // the request.
        public var instanceIds: kotlin.collections.List<kotlin.String>? = null

        public var limit: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        // Performs no range or presence checks; a negative limit or a missing group name passes
        // through unchanged.
        @PublishedApi
        internal fun build(): DescribeGameServerInstancesRequest = DescribeGameServerInstancesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
