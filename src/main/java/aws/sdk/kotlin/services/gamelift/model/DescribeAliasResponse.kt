/*
 * Wraps an optional Alias as the reply to an alias lookup. It is built through the companion
 * invoke or copy, and equality, hashing and text all come from the wrapped Alias's own methods, or
 * 0 and "null" when no alias is set.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class DescribeAliasResponse private constructor(builder: Builder) {
    /**
     * The requested alias resource.
     */
    public val alias: Alias? = builder.alias

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAliasResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeAliasResponse(")
        append("alias=$alias")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = alias?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAliasResponse

        // Two responses match only when Alias.equals says their aliases match; two null aliases
        // count as equal.
        if (alias != other.alias) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeAliasResponse) : this() {
            // Takes the same Alias reference, so a copy and its original share one Alias object
            // unless the block replaces it.
            this.alias = x.alias
        }

        public constructor()

        public var alias: Alias? = null

        @PublishedApi
        internal fun build(): DescribeAliasResponse = DescribeAliasResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
