/*
 * Immutable value holding one page of location results and the token for fetching the next page,
 * created only through its nested Builder. The companion invoke and copy both fill a Builder and
 * call build, which hands it to the private constructor that reads each field once. equals,
 * hashCode and toString all cover both fields, so two responses with equal lists and tokens
 * compare equal.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListLocationsResponse private constructor(builder: Builder) {
    /** A collection of locations. */
    val locations: List<LocationModel>? = builder.locations
    /** Token for retrieving the next page of results. */
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * The Builder starts with every field null, so anything the block leaves unset stays null
         * in the result.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListLocationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLocationsResponse(")
        append("locations=$locations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so with null locations and a null token the result is 31 * 0 + 0 =
        // 0.
        var result = locations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLocationsResponse

        if (locations != other.locations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so the block changes only what it sets; the default
     * empty block yields an equal response that refers to the same list.
     */
    fun copy(block: Builder.() -> Unit = {}): ListLocationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /** A collection of locations. */
        var locations: List<LocationModel>? = null
        /** Token for retrieving the next page of results. */
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListLocationsResponse) : this() {
            this.locations = x.locations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLocationsResponse = ListLocationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
