package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request: every field is optional, so a builder with nothing set still builds a valid
 * instance.
 */
class ListLocationsRequest private constructor(builder: Builder) {
    /** Filters that limit which locations are returned. */
    val filters: List<LocationFilter>? = builder.filters
    /** The maximum number of results to return. */
    val limit: Int? = builder.limit
    /** Token that indicates the start of the next page of results. */
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Lets callers write ListLocationsRequest { limit = 10 }, using a fresh Builder on each
         * call.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListLocationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLocationsRequest(")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // The raw limit value is added, so null and 0 both contribute 0, but equals still tells
        // them apart.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLocationsRequest

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListLocationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /** Filters that limit which locations are returned. */
        var filters: List<LocationFilter>? = null
        /** The maximum number of results to return. */
        var limit: Int? = null
        /** Token that indicates the start of the next page of results. */
        var nextToken: String? = null

        // @PublishedApi is needed because the public inline invoke calls this internal
        // constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListLocationsRequest) : this() {
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLocationsRequest = ListLocationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
