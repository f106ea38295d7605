/*
 * Holds an optional alias identifier as the input for describing an alias. The companion invoke
 * builds it from a block, and copy seeds the Builder with the current identifier first; equals,
 * hashCode and toString use that identifier alone.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class DescribeAliasRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the fleet alias that you want to retrieve.
     */
    public val aliasId: kotlin.String? = builder.aliasId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeAliasRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DescribeAliasRequest(")
        append("aliasId=$aliasId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the identifier's hash, or 0 when aliasId is null, so two requests without an
        // identifier hash alike.
        var result = aliasId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAliasRequest

        if (aliasId != other.aliasId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DescribeAliasRequest) : this() {
            // Copies the identifier so that copy keeps it unless the block sets a new one.
            this.aliasId = x.aliasId
        }

        public constructor()

        public var aliasId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeAliasRequest = DescribeAliasRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
