package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are fixed at construction from the builder; changing a request means calling copy, which
 * yields a new object.
 */
class DescribeMatchmakingConfigurationsRequest private constructor(builder: Builder) {
    /**
     * Maximum number of results to return. Use this parameter with NextToken to get results as a set of sequential pages.
     */
    val limit: Int? = builder.limit
    /**
     * Unique identifier for a matchmaking configuration(s) to retrieve. To request all existing configurations, leave this parameter empty.
     */
    val names: List<String>? = builder.names
    /**
     * Token that indicates the start of the next sequential page of results. Use the token that is returned with a previous call to this operation. To start at the beginning of the result set, do not specify a value.
     */
    val nextToken: String? = builder.nextToken
    /**
     * Unique identifier for a matchmaking rule set. Use this parameter to retrieve all matchmaking configurations that use this rule set.
     */
    val ruleSetName: String? = builder.ruleSetName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMatchmakingConfigurationsRequest(")
        append("limit=$limit,")
        append("names=$names,")
        append("nextToken=$nextToken,")
        append("ruleSetName=$ruleSetName")
        append(")")
    }

    /**
     * A null limit and a limit of 0 both add 0 here, so they hash alike; equals still tells them
     * apart.
     */
    override fun hashCode(): Int {
        // With only limit = 5 set, the result is 5 * 31^3 = 148955, since the three null fields
        // each add 0 after the multiply.
        var result = limit ?: 0
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (ruleSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMatchmakingConfigurationsRequest

        if (limit != other.limit) return false
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false
        if (ruleSetName != other.ruleSetName) return false

        return true
    }

    /**
     * Starts from this request's values, so the block only needs to set what differs, such as a
     * new nextToken.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeMatchmakingConfigurationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Maximum number of results to return. Use this parameter with NextToken to get results as a set of sequential pages.
         */
        var limit: Int? = null
        /**
         * Unique identifier for a matchmaking configuration(s) to retrieve. To request all existing configurations, leave this parameter empty.
         */
        var names: List<String>? = null
        /**
         * Token that indicates the start of the next sequential page of results. Use the token that is returned with a previous call to this operation. To start at the beginning of the result set, do not specify a value.
         */
        var nextToken: String? = null
        /**
         * Unique identifier for a matchmaking rule set. Use this parameter to retrieve all matchmaking configurations that use this rule set.
         */
        var ruleSetName: String? = null

        @PublishedApi
        internal constructor()
        // Copies field references only; the names list is shared with the source request.
        @PublishedApi
        internal constructor(x: DescribeMatchmakingConfigurationsRequest) : this() {
            this.limit = x.limit
            this.names = x.names
            this.nextToken = x.nextToken
            this.ruleSetName = x.ruleSetName
        }

        @PublishedApi
        internal fun build(): DescribeMatchmakingConfigurationsRequest = DescribeMatchmakingConfigurationsRequest(this)

        // Returns the builder unchanged; no field is adjusted or defaulted here.
        internal fun correctErrors() = this
    }
}
