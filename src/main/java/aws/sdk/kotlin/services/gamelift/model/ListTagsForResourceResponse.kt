/*
 * Returns the tags found on a resource as an optional list, built once from a Builder. Equality
 * and hashing delegate to the list, so two responses whose lists are equal compare equal.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The collection of tags assigned to the resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null tags list hashes to 0, while an empty list hashes to 1 under the List hash
        // contract, so null and empty stay distinct in both hashing and equals.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    /**
     * Copying keeps the same list reference; assigning tags in the block replaces that reference
     * rather than editing the original list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            this.tags = x.tags
        }

        public constructor()

        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
