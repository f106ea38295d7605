package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to describe game session details.
 */
public class DescribeGameSessionDetailsRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the fleet to retrieve all game sessions active on the fleet.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * A unique identifier for the game session to retrieve.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * The maximum number of results to return.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * A token that indicates the start of the next sequential page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGameSessionDetailsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeGameSessionDetailsRequest(")
        append("fleetId=$fleetId,")
        append("gameSessionId=$gameSessionId,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (gameSessionId?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGameSessionDetailsRequest

        if (fleetId != other.fleetId) return false
        if (gameSessionId != other.gameSessionId) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGameSessionDetailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeGameSessionDetailsRequest) : this() {
            this.fleetId = x.fleetId
            this.gameSessionId = x.gameSessionId
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var gameSessionId: kotlin.String? = null

        public var limit: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeGameSessionDetailsRequest = DescribeGameSessionDetailsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
