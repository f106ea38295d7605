package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder; configurations and nextToken are set once and never reassigned.
 */
class DescribeMatchmakingConfigurationsResponse private constructor(builder: Builder) {
    /**
     * Collection of requested matchmaking configurations.
     */
    val configurations: List<MatchmakingConfiguration>? = builder.configurations
    /**
     * Token that indicates where to resume retrieving results on the next call to this operation. If no token is returned, these results represent the end of the list.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMatchmakingConfigurationsResponse(")
        append("configurations=$configurations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme over the fields equals compares; a response with both
        // fields null hashes to 0.
        var result = configurations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMatchmakingConfigurationsResponse

        // Lists compare element by element, so a null list and an empty list are not equal.
        if (configurations != other.configurations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): DescribeMatchmakingConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Collection of requested matchmaking configurations.
         */
        var configurations: List<MatchmakingConfiguration>? = null
        /**
         * Token that indicates where to resume retrieving results on the next call to this operation. If no token is returned, these results represent the end of the list.
         */
        var nextToken: String? = null

        // @PublishedApi is needed because the public inline invoke in the companion calls this
        // internal constructor.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeMatchmakingConfigurationsResponse) : this() {
            this.configurations = x.configurations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeMatchmakingConfigurationsResponse = DescribeMatchmakingConfigurationsResponse(this)

        internal fun correctErrors() = this
    }
}
