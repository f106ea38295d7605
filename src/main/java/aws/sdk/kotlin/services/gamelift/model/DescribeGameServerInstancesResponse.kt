/*
 * Wraps one page of game server instance results, a list of GameServerInstance entries plus a
 * resume token, in an immutable value built through a nested mutable Builder. The companion invoke
 * builds from a lambda over an empty builder. copy seeds the builder from an existing response
 * before the lambda runs. equals and hashCode both cover the list and the token, so responses with
 * the same instances but different tokens are unequal.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to describe instances of a game server group.
 */
public class DescribeGameServerInstancesResponse private constructor(builder: Builder) {
    /**
     * The instances.
     */
    public val gameServerInstances: kotlin.collections.List<GameServerInstance>? = builder.gameServerInstances

    /**
     * Where to resume retrieving results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameServerInstancesResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameServerInstancesResponse(")
        append("gameServerInstances=$gameServerInstances,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gameServerInstances?.hashCode() ?: 0
        // Combines as 31 * hash(list) + hash(nextToken); a null list and a null token give 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameServerInstancesResponse

        // List equality is element-wise and order-sensitive, relying on each GameServerInstance's
        // own equals.
        if (gameServerInstances != other.gameServerInstances) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameServerInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameServerInstancesResponse) : this() {
            // Copies the list reference, so a response built from this builder shares the same
            // list object as x.
            this.gameServerInstances = x.gameServerInstances
            this.nextToken = x.nextToken
        }

        public constructor()

        public var gameServerInstances: kotlin.collections.List<GameServerInstance>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameServerInstancesResponse = DescribeGameServerInstancesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
