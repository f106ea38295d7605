package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListScriptsRequest private constructor(builder: Builder) {
    /** The maximum number of results to return. */
    val limit: Int? = builder.limit
    /** Token that indicates the start of the next page of results. */
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * ListScriptsRequest { } with nothing set builds a request whose limit and nextToken are
         * both null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListScriptsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListScriptsRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, limit = 5 and nextToken = null give 31 * 5 + 0 = 155.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListScriptsRequest

        // Null and 0 limits hash the same here, so this comparison is what separates them.
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListScriptsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /** The maximum number of results to return. */
        var limit: Int? = null
        /** Token that indicates the start of the next page of results. */
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListScriptsRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListScriptsRequest = ListScriptsRequest(this)

        // Hook that returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
