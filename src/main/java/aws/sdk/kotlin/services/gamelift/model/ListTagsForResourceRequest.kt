/*
 * Holds the single input of a tag-listing request, the resource ARN, in an object that only its
 * Builder can create. The companion invoke runs a configuration block on a new builder and then
 * builds. Copy does the same, starting from this request's value.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN that uniquely identifies the resource whose tags you want to retrieve.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * With one field, the hash is just that field's hash, or 0 when resourceArn is null, so a
     * request with no ARN hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListTagsForResourceRequest

        // Two requests are equal when their resourceArn values are equal strings, or when both are
        // null.
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        public constructor()

        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
